package app.core;

/** Outlined throws the shrinker factored out of the app's precondition checks and error() calls. */
public final class ArgumentChecks {

    /** A failed argument check whose template has one %s for the value. */
    public static void checkArgument(long value, String template, boolean condition) { if (!condition) throw new IllegalArgumentException(template.replace("%s", String.valueOf(value))); }
}
