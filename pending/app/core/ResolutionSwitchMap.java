package app.core;

/**
 * Maps VideoQuality ordinals to case numbers 1 to 5.
 */
public abstract class ResolutionSwitchMap {
    public static final int[] $SwitchMap$t$VideoQuality;

    static {
        int[] iArr = new int[VideoQuality.values().length];
        // A constant missing at runtime is skipped, and its slot stays 0. No case matches 0, so it
        // falls to the default branch.
        try {
            iArr[VideoQuality.UHD_4K.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[VideoQuality.FHD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[VideoQuality.HD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[VideoQuality.SD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[VideoQuality.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$t$VideoQuality = iArr;
    }
}
