/*
 * A fixed table sized from EnumTables.valuesOf(16) that maps index 0 to 1 and index 1 to 2; all
 * other entries stay 0.
 */
package app.core;

public abstract class SwitchMappings {
    public static final int[] ordinalMap;

    static {
        int[] map = new int[EnumTables.valuesOf(16).length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        ordinalMap = map;
    }
}
