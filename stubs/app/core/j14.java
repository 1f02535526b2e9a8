// Stands in for a shrunk Compose helper that throws an IllegalArgumentException with the given message.
package app.core;

public final class j14 {
    private j14() {}

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
