/*
 * Checked exception that carries only a message string, handed to Exception.
 */
package app.core;

public final class AppException extends Exception {
    public AppException(String str) {
        super(str);
    }
}
