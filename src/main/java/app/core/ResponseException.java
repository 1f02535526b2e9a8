package app.core;

import java.io.IOException;

/**
 * This is an IOException, so handlers that catch IOException also catch it.
 */
public final class ResponseException extends IOException {
    public ResponseException() {
    }

    /** Reports the unhandled result it is made from (AppUtils2.execute adds it as a suppressed exception). */
    public ResponseException(Object result) {
        super(String.valueOf(result));
    }
}
