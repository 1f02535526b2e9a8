/*
 * Protobuf-lite builder that only passes its message to the Builder constructor.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class WrappedSourceSink extends Builder {

    public WrappedSourceSink(GeneratedMessageLite message) {
        super(message);
    }

}
