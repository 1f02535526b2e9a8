/*
 * Checked exception carrying only a message, for media failures that callers must declare or
 * handle.
 */
package app.core;

public final class MediaException extends Exception {
    public MediaException(String message) {
        super(message);
    }
}
