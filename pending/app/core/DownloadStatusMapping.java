package app.core;

// Maps DownloadState ordinals to the case numbers of switches over DownloadState.
public abstract class DownloadStatusMapping {
    public static final int[] $SwitchMap$app$core$DownloadState;

    static {
        // Sized to the current enum; any constant not assigned below stays 0 and matches no case.
        int[] is = new int[DownloadState.values().length];
        try {
            // NoSuchFieldError is caught so a constant removed from DownloadState leaves its slot
            // at 0 instead of failing class loading.
            is[DownloadState.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DownloadState.DOWNLOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DownloadState.PAUSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DownloadState.COMPLETED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[DownloadState.FAILED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$DownloadState = is;
    }
}
