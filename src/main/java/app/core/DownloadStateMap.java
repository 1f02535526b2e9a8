/*
 * Builds a lookup table from DownloadStatus ordinals to the case numbers 1 to 5, in the order
 * PENDING, DOWNLOADING, PAUSED, FAILED, COMPLETED, for switching on a status.
 */
package app.core;

public abstract class DownloadStateMap {
    public static final int[] $SwitchMap$t$DownloadStatus;

    // Maps each DownloadStatus ordinal to its switch case; missing constants are skipped.
    static {
        // Sized from values() so every ordinal has a slot; an ordinal with no case stays 0.
        int[] ordinals = new int[DownloadStatus.values().length];
        try {
            ordinals[DownloadStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DownloadStatus.DOWNLOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DownloadStatus.PAUSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DownloadStatus.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DownloadStatus.COMPLETED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$t$DownloadStatus = ordinals;
    }
}
