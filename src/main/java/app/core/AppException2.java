/*
 * Unchecked exception that carries only a message.
 */
package app.core;

public final class AppException2 extends RuntimeException {
    public AppException2(String str) {
        super(str);
    }
}
