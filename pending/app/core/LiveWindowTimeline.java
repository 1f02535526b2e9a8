package app.core;

import androidx.media3.exoplayer.source.ForwardingTimeline;

/**
 * Wraps another timeline and rewrites each period it returns, depending on whether that period's
 * window is live.
 */
public final class LiveWindowTimeline extends ForwardingTimeline {
    public final Window2 window = new Window2();

    public LiveWindowTimeline(Timeline2 wrappedTimeline) {
        super(wrappedTimeline);
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        Timeline2 timeline = this.timeline;
        Period result = timeline.getPeriod(periodIndex, period, setIds);
        // Periods of non-live windows are marked as placeholders.
        if (timeline.getWindow(result.windowIndex, this.window, 0L).isLive()) {
            Object obj = period.id;
            Object obj2 = period.uid;
            int i = period.windowIndex;
            long j = period.durationUs;
            long j2 = period.positionInWindowUs;
            AdStateHolder adStateHolder = AdStateHolder.EMPTY;
            // The values come from the passed period, so if getPeriod returned that same object,
            // only the final flag changes.
            result.set(obj, obj2, i, j, j2, true);
        } else {
            result.placeholder = true;
        }
        return result;
    }
}
