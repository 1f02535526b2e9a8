package app.core;

/**
 * Every method here always throws. The Void return lets a call stand where an expression is
 * expected, but it never returns a value.
 */
public abstract class Preconditions2 {
    /** Dagger's null check as the wiring calls it (InstanceFactory.create): always a NullPointerException. */
    public static final void fail(String message) {
        throw new NullPointerException(message);
    }

    /** A required value was null: a NullPointerException carrying the caller's message. */
    public static final void failNull(String message) {
        throw new NullPointerException(message);
    }

    public static final void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void failIllegalStateVoid(String message) {
        throw new IllegalStateException(message);
    }
}
