/*
 * Supplies a download's progress as a fraction of 100. Mode 0 clamps the value to the range 0 to
 * 1, and any other mode does not. A progress of 150 gives 1.0 in mode 0 and 1.5 otherwise, and -10
 * gives 0.0 in mode 0 and -0.1 otherwise.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class ProgressFraction implements Function0 {
    public final int mode;
    public final DownloadEntity source;

    public ProgressFraction(DownloadEntity downloadEntity, int mode) {
        this.mode = mode;
        this.source = downloadEntity;
    }

    @Override
    public final Object invoke() {
        float progress;
        switch (this.mode) {
            case 0:
                progress = RangesKt.coerceIn(this.source.getProgress() / 100.0f, 0.0f, 1.0f);
                break;
            default:
                progress = this.source.getProgress() / 100.0f;
                break;
        }
        return progress;
    }
}
