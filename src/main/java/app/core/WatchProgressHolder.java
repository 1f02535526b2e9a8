/*
 * A protobuf-lite builder that adds nothing to GeneratedMessageLite.Builder beyond passing its
 * message to the superclass.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;

public final class WatchProgressHolder extends Builder {
    public WatchProgressHolder(GeneratedMessageLite generatedMessage2) {
        super(generatedMessage2);
    }
}
