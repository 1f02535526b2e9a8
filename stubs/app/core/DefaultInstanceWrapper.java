// Stands in for a message's generated builder (protobuf-lite's GeneratedMessageLite.Builder over its default instance), as DescriptorWrapper is.
package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class DefaultInstanceWrapper extends GeneratedMessageLite.Builder {
    public DefaultInstanceWrapper(GeneratedMessageLite message) {
        super(message);
    }
}
