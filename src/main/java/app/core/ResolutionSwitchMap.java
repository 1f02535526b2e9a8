/*
 * Builds, once at class load, a lookup table from each Quality constant's ordinal, for switches
 * over Quality.
 */
package app.core;

/**
 * Maps Quality ordinals to case numbers 1 to 5.
 */
public abstract class ResolutionSwitchMap {
    public static final int[] $SwitchMap$t$VideoQuality;

    static {
        // The table is sized by the current constant count, and any ordinal not assigned below
        // stays 0.
        int[] iArr = new int[Quality.values().length];
        // Each assignment has its own guard, so a missing constant leaves only its own slot at 0
        // and the rest still load.
        try {
            iArr[Quality.UHD_4K.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Quality.FHD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Quality.HD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Quality.SD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Quality.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$t$VideoQuality = iArr;
    }
}
