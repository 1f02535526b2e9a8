/*
 * A second GeneratedMessageLite.Builder subclass that only passes the given message to its parent.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;

public final class ForwardingMessage2 extends Builder {
   public ForwardingMessage2(GeneratedMessageLite message) {
      super(message);
   }
}
