// ProtoSettings2's protobuf-lite builder.
package app.core;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Passes ProtoSettings2's default instance to protobuf-lite's Builder, which starts each message
 * from it.
 */
public final class ProtoSettings2Builder extends GeneratedMessageLite.Builder {
    public ProtoSettings2Builder(ProtoSettings2 defaultInstance) {
        super(defaultInstance);
    }
}
