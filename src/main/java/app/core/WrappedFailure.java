/*
 * A protobuf builder subclass that only forwards its message to the base constructor.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;

public final class WrappedFailure extends Builder {
    public WrappedFailure(GeneratedMessageLite key) {
        super(key);
    }
}
