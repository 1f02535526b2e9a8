/*
 * A protobuf-lite message builder that adds nothing to Builder and is built around the given
 * message instance.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;

public final class ForwardingWrapper2 extends Builder {
    public ForwardingWrapper2(final GeneratedMessageLite delegate) {
        super(delegate);
    }
}
