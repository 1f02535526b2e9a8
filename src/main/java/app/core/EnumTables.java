package app.core;

/** Holds helpers the shrinker made for enums it turned into ints (ordinal + 1, 0 for null). */
public final class EnumTables {

    // Enum values() for an enum of count entries: 1 .. count.
    public static int[] valuesOf(int count) {
        int[] result = new int[count];
        for (int i = 0; i < count; i++) {
            result[i] = i + 1;
        }
        return result;
    }
}
