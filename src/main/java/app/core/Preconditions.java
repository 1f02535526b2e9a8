package app.core;

/**
 * Every helper always throws, so a call never returns normally.
 */
public abstract class Preconditions {
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    /** An index outside a list's bounds (as Kotlin's element-index check: "index: i, size: n"). */
    public static final void fail(String str) {
        throw new IndexOutOfBoundsException(str);
    }
}
