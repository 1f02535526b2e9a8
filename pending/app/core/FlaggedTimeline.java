package app.core;

import androidx.media3.exoplayer.source.ForwardingTimeline;

/**
 * Wraps a timeline and sets the flag on every period and window it hands out; both mode branches
 * do this.
 */
public final class FlaggedTimeline extends ForwardingTimeline {
    public final int mode;

    public FlaggedTimeline(Timeline2 timeline, int mode) {
        super(timeline);
        this.mode = mode;
    }

    @Override
    public final Period getPeriod(int i, Period period, boolean z) {
        switch (mode) {
            case 0:
                // The delegate fills the holder first, so the flag has to be set afterwards or the
                // delegate would overwrite it.
                super.getPeriod(i, period, z);
                period.flagged = true;
                return period;
            default:
                super.getPeriod(i, period, z);
                period.flagged = true;
                return period;
        }
    }

    @Override
    public final Window2 getWindow(int i, Window2 window, long j) {
        switch (mode) {
            case 0:
                // Same order as in getPeriod: delegate first, then the flag.
                super.getWindow(i, window, j);
                window.flagged = true;
                return window;
            default:
                super.getWindow(i, window, j);
                window.flagged = true;
                return window;
        }
    }
}
