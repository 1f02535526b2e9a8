package app.core;

/** Null checks of required values: a missing value fails with the caller's message. */
public final class Logger4 {
    private Logger4() {
    }

    /** Throws a NullPointerException carrying the message (a required value was null). */
    public static void log(String message) {
        throw new NullPointerException(message);
    }
}
