/*
 * A throwable that carries a message and an integer code for callers to read.
 */
package app.core;

public final class ErrorWithCode extends Throwable {
   public final int code;

   public ErrorWithCode(String message, int code) {
      super(message);
      this.code = code;
   }

   // Skips capturing the stack trace.
   @Override
   public final Throwable fillInStackTrace() {
      return this;
   }
}
