// Stands in for a shrunk Compose bag: the error for an unexpected snapshot, as the snapshot helpers raise it.
package app.core;

public final class ox1 {
    private ox1() {
    }

    public static void d(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
