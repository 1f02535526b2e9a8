// Stands in for a shrunk Kotlin bag: error(message), which throws IllegalStateException.
package app.core;

public final class vx {
    private vx() {}

    public static void l(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's require failing: throws IllegalArgumentException with the message. */
    public static void i(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The "cannot happen" rethrow after checked-exception screening (grpc LogExceptionRunnable's
     *  throw new AssertionError(t)). */
    public static void g(Throwable cause) {
        throw new AssertionError(cause);
    }
}
