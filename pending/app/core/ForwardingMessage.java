package app.core;

public final class ForwardingMessage extends ForwardingBase {
   /**
    * Adds nothing to ForwardingBase; the message goes straight to its constructor.
    */
   public ForwardingMessage(GeneratedMessage2 message) {
      super(message);
   }
}
