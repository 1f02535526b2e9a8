/*
 * Wraps another media timeline and returns every period as a placeholder; periods of live windows
 * also have their ad playback state cleared.
 */
package app.core;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Timeline.Period;
import androidx.media3.exoplayer.source.ForwardingTimeline;
import androidx.media3.common.Timeline;
import androidx.media3.common.Timeline.Window;

public final class LiveWindowTimeline extends ForwardingTimeline {
    /**
     * Scratch Window reused by every getPeriod call to look up the period's window.
     */
    public final Window window = new Window();

    public LiveWindowTimeline(Timeline wrappedTimeline) {
        super(wrappedTimeline);
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        Timeline timeline = this.timeline;
        Period result = timeline.getPeriod(periodIndex, period, setIds);
        // Periods of non-live windows are marked as placeholders.
        if (timeline.getWindow(result.windowIndex, this.window, 0L).isLive()) {
            Object obj = period.id;
            Object obj2 = period.uid;
            int i = period.windowIndex;
            long j = period.durationUs;
            long j2 = period.positionInWindowUs;
            AdPlaybackState adStateHolder = AdPlaybackState.NONE;
            // The final true sets isPlaceholder too, so live periods also become placeholders,
            // keeping id, uid, window index, duration and position but with AdPlaybackState.NONE.
            result.set(obj, obj2, i, j, j2, adStateHolder, true);
        } else {
            result.isPlaceholder = true;
        }
        return result;
    }
}
