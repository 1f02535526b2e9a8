/*
 * Builder for a protobuf-lite message that passes the message it is given straight to
 * GeneratedMessageLite.Builder.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class LayoutScope extends Builder {
    public LayoutScope(GeneratedMessageLite valueSource) {
        super(valueSource);
    }
}
