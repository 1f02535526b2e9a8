/*
 * Checked exception that carries only a message, with no cause and no extra fields.
 */
package app.core;

public final class DecodeException extends Exception {
    public DecodeException(String str) {
        super(str);
    }
}
