/*
 * Protobuf lite builder over the given message, adding nothing to the base Builder.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;

public final class DefaultCallWrapper extends Builder {
    public DefaultCallWrapper(GeneratedMessageLite messageLite) {
        super(messageLite);
    }
}
