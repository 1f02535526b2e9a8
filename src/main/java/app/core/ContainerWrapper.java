/*
 * Builder that starts from the given protobuf-lite message, passing it to
 * GeneratedMessageLite.Builder.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;

public final class ContainerWrapper extends Builder {
    public ContainerWrapper(GeneratedMessageLite messageLite) {
        super(messageLite);
    }
}
