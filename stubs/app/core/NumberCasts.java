// Stands in for Guava's Ints.checkedCast under the shrunk name the caller uses (Guava is served).
package app.core;

public final class NumberCasts {
    public static int narrow(long value) {
        int result = (int) value;
        if (result != value) {
            throw new IllegalArgumentException("Out of range: " + value);
        }
        return result;
    }
}
