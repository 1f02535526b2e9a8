// Stands in for Firebase Auth's internal JSON parse failure (a checked exception), as QueryUtil.readHttpResponse
// catches it from the parse of a response body.
package app.core;

public class JsonException extends Exception {
    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
