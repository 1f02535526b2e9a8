package app.core;

import java.util.Iterator;

/** Outlined throws the shrinker factored out of precondition and assertion failures. */
public final class Failures {

    /** A failed argument check without a message. */
    public static void fail() { throw new IllegalArgumentException(); }

    /** An internal assertion failure with the given message. */
    public static void fail(String message) { throw new AssertionError("INTERNAL ASSERTION FAILED: " + message); }

    /** A failed argument check whose message is the value followed by the suffix. */
    public static void fail(Object value, String suffix) { throw new IllegalArgumentException(value + suffix); }

    /**
     * The element of a list whose element type has no instances: reaching one fails the way the
     * shrinker's code does, with a NullPointerException for the caller to throw.
     */
    public static RuntimeException unexpectedElement(Iterator iterator) {
        iterator.next();
        return new NullPointerException();
    }
}
