package app.core;

/** The outlined throw helpers of the Kotlin and Compose code: each one throws, none returns normally. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** A broken state precondition (Kotlin's error(), Compose's throwIllegalStateException). */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** A broken argument precondition (Kotlin's require()). */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Rethrows the throwable as it is, checked or not. */
    public static void raise(Throwable error) {
        ErrorReporter.<RuntimeException>sneaky(error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable error) throws T {
        throw (T) error;
    }
}
