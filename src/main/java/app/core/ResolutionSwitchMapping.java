package app.core;

public abstract class ResolutionSwitchMapping {
    /**
     * Indexed by Quality ordinal. UHD_4K, FHD and HD map to 1, 2 and 3, and all other values
     * stay 0. Each catch lets the class load if a constant is missing at run time.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Quality.values().length];
        try {
            mapping[Quality.UHD_4K.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Quality.FHD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Quality.HD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
