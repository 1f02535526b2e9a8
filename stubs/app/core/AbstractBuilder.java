// Stands in for the shrunk name of protobuf-lite's GeneratedMessageLite.Builder (its instance and copyOnWrite), over a message's default instance.
package app.core;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractBuilder extends GeneratedMessageLite.Builder {
    protected AbstractBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
