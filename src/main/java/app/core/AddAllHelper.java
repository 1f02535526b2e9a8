package app.core;

/** Holds helpers the shrinker made for enums it turned into ints (ordinal + 1, 0 for null). */
public final class AddAllHelper {

    // Enum.ordinal(): a null (0) value throws.
    public static int ordinalOf(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
