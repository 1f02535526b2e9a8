// Record's protobuf-lite builder.
package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class RecordBuilder extends GeneratedMessageLite.Builder {
    /**
     * Starts from Record's default instance, as protobuf-lite builders take their initial message.
     */
    public RecordBuilder(Record defaultInstance) {
        super(defaultInstance);
    }
}
