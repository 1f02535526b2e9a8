// Stands in for a shrunk bag of Kotlin precondition failures (require, next() past the end).
package app.core;

import java.util.NoSuchElementException;

public final class ElementChecks {
    private ElementChecks() {
    }

    public static void l(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** The four parts of the message joined, as an IllegalArgumentException. */
    public static void illegalArgument(String a, Object b, String c, String d) {
        throw new IllegalArgumentException(a + b + c + d);
    }

    public static void fail() {
        throw new NoSuchElementException();
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    /** Guava's checkPositionIndexes failure: the formatted message as an ArrayIndexOutOfBoundsException. */
    public static void failBounds(String format, Object[] args) {
        throw new ArrayIndexOutOfBoundsException(String.format(format, args));
    }
}
