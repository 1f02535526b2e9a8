package app.core;

/** Outlined argument and state checks the shrinker merged into one class. */
public final class UrlUtils {

    public static void checkArgument(boolean condition) { if (!condition) throw new IllegalArgumentException(); }

    public static void checkArgument(String message, boolean condition) { if (!condition) throw new IllegalArgumentException(message); }

    public static void checkState(boolean condition) { if (!condition) throw new IllegalStateException(); }

    public static void verify(String message, boolean condition) { if (!condition) throw new IllegalStateException(message); }

    /** Kotlin's check(condition). */
    public static void validate(boolean condition) { if (!condition) throw new IllegalStateException("Check failed."); }
}
