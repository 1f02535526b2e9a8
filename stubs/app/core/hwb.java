// Stands in for firebase-auth's shrunk JSON conversion exception (a response that can't be read).
package app.core;

public class hwb extends Exception {
    public hwb(String message) {
        super(message);
    }

    public hwb(String message, Throwable cause) {
        super(message, cause);
    }
}
