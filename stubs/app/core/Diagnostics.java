// Stands in for a shrunk bag of outlined throws (Compose's throwIllegalStateException and the like):
// the message as an IllegalStateException.
package app.core;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's error(message) as the VLC view model and SavedStateRegistry's recreator call it: an IllegalStateException. */
    public static void warn(String message) {
        throw new IllegalStateException(message);
    }
}
