/*
 * Lookup table, filled once at class initialisation, that maps positions in the values returned by
 * EnumTables.valuesOf(20) to the numbers 1 to 20. Any position not assigned keeps 0.
 */
package app.core;

public abstract class OrdinalMapping {
    public static final int[] mapping;

    static {
        // The array is sized to the value count, and the stores below write indices up to 19, so
        // it needs at least 20 entries.
        int[] iArr = new int[EnumTables.valuesOf(20).length];
        mapping = iArr;
        int i = 0 << 0;
        try {
            // Each store has its own NoSuchFieldError handler, so one failing entry leaves the
            // rest filled.
            iArr[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[5] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[6] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[8] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[9] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[10] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[11] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[12] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[13] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // From here the order is not sequential: position 16 gets 15, 15 gets 16, 14 gets 17,
            // 19 gets 18, 17 gets 19 and 18 gets 20. Positions 0 to 13 map to their index plus
            // one.
            mapping[16] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[15] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[14] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[19] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[17] = 19;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[18] = 20;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
