// Stands in for Guava's package-private CollectPreconditions: its non-negative check.
package app.core;

/** Stand-in for Guava's shrunk CollectPreconditions (package-private in com.google.common.collect): its non-negative check. */
public final class CollectChecks {
    private CollectChecks() {}

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
