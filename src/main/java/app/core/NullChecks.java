package app.core;

/** Outlined throws the shrinker factored out of the app's precondition checks and error() calls. */
public final class NullChecks {

    public static void fail(String message) { throw new NullPointerException(message); }

    public static void throwNull(Object message) { throw new NullPointerException(String.valueOf(message)); }
}
