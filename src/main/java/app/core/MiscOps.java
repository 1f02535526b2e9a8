package app.core;

/** Holds helpers the shrinker made for enums it turned into ints (ordinal + 1, 0 for null). */
public final class MiscOps {

    // Enum.equals(): a null (0) receiver throws.
    public static boolean sameOrdinal(int value, int other) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value == other;
    }
}
