// Stand-in for Guava's package-private CollectPreconditions.checkNonnegative, as the callers name it.
package app.core;

public final class ArgChecks {
    private ArgChecks() {
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        return value;
    }

    /** Play services' Preconditions.checkNotEmpty: the string must be non-null and non-empty. */
    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }
}
