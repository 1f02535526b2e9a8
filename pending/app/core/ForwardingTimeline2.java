package app.core;

import androidx.media3.exoplayer.source.ForwardingTimeline;

public final class ForwardingTimeline2 extends ForwardingTimeline {
    public final MediaItem3 window;

    public ForwardingTimeline2(Timeline2 timeline2, MediaItem3 mediaItem3) {
        super(timeline2);
        this.window = mediaItem3;
    }

    @Override
    public final Window2 getWindow(int windowIndex, Window2 target, long time) {
        // The window is filled from the wrapped timeline first, then its media item is replaced.
        // Every window therefore reports this.window.
        super.getWindow(windowIndex, target, time);
        MediaItemConfig config = (target.mediaItem = this.window).config;
        return target;
    }
}
