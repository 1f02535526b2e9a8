// Stands in for Tink's SerializationRegistry as the decompiled parser reads it: the parsers by type URL, and the
// serializers by the parsed object's class.
package app.core;

import java.util.Collections;
import java.util.Map;

public final class SerializationRegistry {
    public final Map keyParsers;
    public final Map keySerializers;

    public SerializationRegistry(Map keyParsers, Map keySerializers) {
        this.keyParsers = keyParsers;
        this.keySerializers = keySerializers;
    }

    public static final SerializationRegistry EMPTY = new SerializationRegistry(Collections.emptyMap(), Collections.emptyMap());
}
