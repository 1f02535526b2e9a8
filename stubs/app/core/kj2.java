// Stands in for a shrunk precondition helper: n(message) fails with an IllegalArgumentException.
package app.core;

public final class kj2 {
    private kj2() {
    }

    public static void n(String message) {
        throw new IllegalArgumentException(message);
    }
}
