// Stands in for Firebase Auth's shrunk exception for an ID token whose claims can't be read.
package app.core;

public class ClaimsParseException extends Exception {
    public ClaimsParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
