package app.core;

import kotlin.jvm.functions.Function0;

/**
 * A download row's progress for its bar (kind 0): DownloadEntity.getProgress gives a percentage, the bar takes a
 * fraction, so 42.5 reads as 0.425.
 */
public final class DownloadProgressFraction implements Function0<Float> {
    public final float progress;
    public final int kind;

    public DownloadProgressFraction(float progress, int kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Float invoke() {
        return progress / 100.0F;
    }
}
