// Stands in for Firebase encoders' EncodingException.
package app.core;

public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
