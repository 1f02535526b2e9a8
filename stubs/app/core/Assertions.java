// Stands in for Compose ui's internal precondition helper (throwIllegalStateException) under the shrunk name the
// decompiled node-visiting lambda calls.
package app.core;

public final class Assertions {
    private Assertions() {
    }

    /** Fails with IllegalStateException([message]). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
