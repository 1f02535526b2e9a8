/*
 * Protobuf-lite builder that starts from the default message instance passed to its constructor.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;

public final class StateHolderWrapper extends Builder {
    public StateHolderWrapper(GeneratedMessageLite workTagsDefaultInstance) {
        super(workTagsDefaultInstance);
    }
}
