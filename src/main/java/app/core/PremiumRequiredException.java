/*
 * An unchecked IllegalStateException for actions that need premium access. The no-argument form
 * uses a fixed message.
 */
package app.core;

public final class PremiumRequiredException extends IllegalStateException {
   public PremiumRequiredException() {
      super("Premium access required");
   }

   public PremiumRequiredException(int code) {
   }

   public PremiumRequiredException(String message) {
      super(message);
   }

   public PremiumRequiredException(String message, Throwable cause) {
      super(message, cause);
   }
}
