/*
 * A protobuf lite message builder with no members of its own, built around the given message.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;

public final class ContinuationWrapperOne extends Builder {
    public ContinuationWrapperOne(GeneratedMessageLite messageLite) {
        super(messageLite);
    }
}
