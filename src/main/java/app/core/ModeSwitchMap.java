/*
 * Builds an index table sized to the number of ModeType constants. Slots 0, 1 and 2 map to 1, 2
 * and 3.
 */
package app.core;

public abstract class ModeSwitchMap {
    public static final int[] MAPPING;

    static {
        int[] mapping = new int[ModeType.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        MAPPING = mapping;
    }
}
