/*
 * Lookup table built once, when the class is first used, that maps ordinals of the enum table
 * returned by EnumTables.valuesOf(10) to case numbers.
 */
package app.core;

public abstract class EnumSwitchMap {
    public static final int[] switchMap;

    static {
        int[] mapping = new int[EnumTables.valuesOf(10).length];
        try {
            // Only ordinals 5, 8 and 0 receive the values 1, 2 and 3. Every other slot stays 0,
            // which no case matches.
            mapping[5] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[8] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[0] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        switchMap = mapping;
    }
}
