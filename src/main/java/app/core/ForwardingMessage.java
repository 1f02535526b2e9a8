/*
 * A protobuf lite builder that adds nothing to GeneratedMessageLite.Builder beyond its
 * constructor.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;

public final class ForwardingMessage extends Builder {
   public ForwardingMessage(GeneratedMessageLite message) {
      super(message);
   }
}
