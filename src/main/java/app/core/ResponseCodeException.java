/*
 * Signals a request that failed with a numeric response code, kept in code; the info and headers
 * arguments are not stored.
 */
package app.core;

import java.util.Map;

public final class ResponseCodeException extends NetworkIoException {
   public final int code;

   public ResponseCodeException(int code, ErrorInfo info, Map headers) {
      super(HashUtils.concat(code, "Response code: "), 2004);
      this.code = code;
   }
}
