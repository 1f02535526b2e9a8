// Stands in for a shrunk bag of outlined throws (Compose's throwIllegalStateException and the like):
// the message as an IllegalStateException.
package app.core;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
