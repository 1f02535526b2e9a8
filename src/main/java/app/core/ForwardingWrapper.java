/*
 * Protobuf lite builder that passes the given message to GeneratedMessageLite.Builder and adds no
 * behaviour of its own.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;

public final class ForwardingWrapper extends Builder {

    public ForwardingWrapper(GeneratedMessageLite delegate) {
        super(delegate);
    }
}
