/*
 * A protobuf-lite builder that adds nothing to the base Builder.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;

public final class ChildWrapper extends Builder {

    public ChildWrapper(GeneratedMessageLite message) {
        super(message);
    }

}
