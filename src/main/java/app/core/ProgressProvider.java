package app.core;

import kotlin.jvm.functions.Function0;

/** The progress of a download bar (AppUtils2.downloadProgressBar): the download's percentage as a 0..1 fraction. */
public final class ProgressProvider implements Function0<Float> {
    private final DownloadEntity download;
    public final int kind;

    public ProgressProvider(DownloadEntity download, int kind) {
        this.download = download;
        this.kind = kind;
    }

    @Override
    public Float invoke() {
        return Math.max(0.0F, Math.min(1.0F, download.getProgress() / 100.0F));
    }
}
