package app.core;

import kotlin.NoWhenBranchMatchedException;

/** Outlined throws the shrinker factored out of the app's exhaustive Kotlin {@code when}s. */
public final class ExceptionUtil {

    public static void unreachable() { throw new NoWhenBranchMatchedException(); }
}
