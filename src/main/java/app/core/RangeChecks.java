package app.core;

/** Outlined range checks the shrinker merged into one class. */
public class RangeChecks {

    /** Kotlin's copyOfRange check that the end index is within the array's size. */
    public static void checkRangeEnd(int toIndex, int size) {
        if (toIndex > size) throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
    }
}
