package app.core;

/** Null checks of required values: a missing value fails with the caller's message. */
public final class Logger4 {
    private Logger4() {
    }

    /** Throws a NullPointerException carrying the message (a required value was null). */
    public static void log(String message) {
        throw new NullPointerException(message);
    }

    /** Gson's refusal of an EnumSet/EnumMap type it can't build: the prefix names the kind, then the type. */
    public static void report(java.lang.reflect.Type type, String prefix) {
        throw new com.google.gson.JsonIOException(prefix + type);
    }

    /** A required value was null: a NullPointerException with the message (as log). */
    public static void error(String message) {
        throw new NullPointerException(message);
    }
}
