// Stands in for Compose's Size equality (the packed value class's equals-impl0, which Java can't call) under the
// shrunk bag name CircularProgressState calls.
package app.core;

public final class Sizes {
    private Sizes() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
