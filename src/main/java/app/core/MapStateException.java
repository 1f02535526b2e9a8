/*
 * An unchecked exception that carries only a message string.
 */
package app.core;

public final class MapStateException extends RuntimeException {
    public MapStateException(String str) {
        super(str);
    }
}
