package app.core;

// Maps DownloadStatus ordinals to the case numbers of switches over DownloadStatus.
public abstract class DownloadStatusMapping {
    public static final int[] $SwitchMap$app$core$DownloadState;

    static {
        // Sized to the current enum; any constant not assigned below stays 0 and matches no case.
        int[] is = new int[DownloadStatus.values().length];
        try {
            // NoSuchFieldError is caught so a constant removed from DownloadStatus leaves its slot
            // at 0 instead of failing class loading.
            is[DownloadStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DownloadStatus.DOWNLOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DownloadStatus.PAUSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DownloadStatus.COMPLETED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[DownloadStatus.FAILED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$DownloadState = is;
    }
}
