package app.core;

import kotlin.NoWhenBranchMatchedException;

/** Outlined throws the shrinker factored out of the app's precondition checks and error() calls. */
public final class Errors {

    public static void fail(String message) { throw new IllegalArgumentException(message); }
}
