// Stand-in for a shrunk static bag of precondition checks (Guava/gRPC Preconditions.checkState).
package app.core;

public final class Checks {
    private Checks() {}

    public static void checkState(String message, boolean expression) {
        if (!expression) throw new IllegalStateException(message);
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) throw new IllegalStateException(message);
    }
}
