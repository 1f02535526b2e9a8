/*
 * A KSerializer that also exposes its child and type-parameter serializers.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public interface EventSerializer extends KSerializer {
    KSerializer[] childSerializers();

    KSerializer[] typeParametersSerializers();
}
