/*
 * Forwards a media Timeline unchanged, except that every period and window it returns is marked as
 * a placeholder. Each call first fills the caller's Period or Window through the wrapped timeline,
 * then sets the flag on that same object and returns it.
 */
package app.core;

import androidx.media3.common.Timeline.Period;
import androidx.media3.exoplayer.source.ForwardingTimeline;
import androidx.media3.common.Timeline;
import androidx.media3.common.Timeline.Window;

public final class FlaggedTimeline extends ForwardingTimeline {
    public final int mode;

    public FlaggedTimeline(Timeline timeline, int mode) {
        super(timeline);
        this.mode = mode;
    }

    @Override
    public final Period getPeriod(int i, Period period, boolean z) {
        // Both mode branches do the same work, so the flag is set whatever mode holds.
        switch (mode) {
            case 0:
                super.getPeriod(i, period, z);
                period.isPlaceholder = true;
                return period;
            default:
                super.getPeriod(i, period, z);
                period.isPlaceholder = true;
                return period;
        }
    }

    @Override
    public final Window getWindow(int i, Window window, long j) {
        switch (mode) {
            case 0:
                super.getWindow(i, window, j);
                window.isPlaceholder = true;
                return window;
            default:
                super.getWindow(i, window, j);
                window.isPlaceholder = true;
                return window;
        }
    }
}
