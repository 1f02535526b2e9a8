package app.core;

/** Outlined throws the shrinker factored out of the app's precondition checks and error() calls. */
public final class CodeAssertions {

    /** A case that cannot happen, such as an unknown rounding mode. */
    public static void fail() { throw new AssertionError(); }
}
