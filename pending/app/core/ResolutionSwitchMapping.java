package app.core;

public abstract class ResolutionSwitchMapping {
    /**
     * Indexed by VideoQuality ordinal. UHD_4K, FHD and HD map to 1, 2 and 3, and all other values
     * stay 0. Each catch lets the class load if a constant is missing at run time.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[VideoQuality.values().length];
        try {
            mapping[VideoQuality.UHD_4K.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VideoQuality.FHD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VideoQuality.HD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
