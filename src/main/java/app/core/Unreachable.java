package app.core;

import kotlin.NoWhenBranchMatchedException;

/** Outlined throws the shrinker factored out of Kotlin code that cannot be reached. */
public final class Unreachable {

    /** Kotlin's throw after a call that returns Nothing came back. */
    public static void fail() { throw new kotlin.KotlinNothingValueException(); }
}
