package app.core;

public final class ForwardingMessage2 extends ForwardingBase {
   /**
    * Adds nothing to ForwardingBase; the message goes straight to its constructor.
    */
   public ForwardingMessage2(GeneratedMessage2 message) {
      super(message);
   }
}
