/*
 * Builder for a generated lite message that adds nothing to the base builder it extends.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageWrapper extends Builder {
    public MessageWrapper(GeneratedMessageLite generatedMessage) {
        super(generatedMessage);
    }
}
