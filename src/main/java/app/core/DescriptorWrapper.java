/*
 * A protobuf-lite message builder whose constructor only passes the given message to Builder.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;

public final class DescriptorWrapper extends Builder {

    public DescriptorWrapper(GeneratedMessageLite message) {
        super(message);
    }
}
