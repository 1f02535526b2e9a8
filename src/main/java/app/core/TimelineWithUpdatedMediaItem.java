/*
 * Wraps a timeline and forwards every query to it, except that each window it fills carries the
 * stored MediaItem.
 */
package app.core;

import androidx.media3.exoplayer.source.ForwardingTimeline;
import androidx.media3.common.Timeline;
import androidx.media3.common.Timeline.Window;
import androidx.media3.common.MediaItem;

public final class TimelineWithUpdatedMediaItem extends ForwardingTimeline {
    public final MediaItem window;

    public TimelineWithUpdatedMediaItem(Timeline timeline2, MediaItem mediaItem3) {
        super(timeline2);
        this.window = mediaItem3;
    }

    @Override
    public final Window getWindow(int windowIndex, Window target, long time) {
        super.getWindow(windowIndex, target, time);
        // The wrapped timeline fills target first, and only its mediaItem is then replaced, so
        // every other window field keeps the wrapped timeline's values.
        MediaItem.LocalConfiguration config = (target.mediaItem = this.window).localConfiguration;
        return target;
    }
}
