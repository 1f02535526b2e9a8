// Stands in for media3's VideoSize (final there) as the decompiled player copy passes it around (ConsumerAction,
// TaskRunner's FrameSize): the frame's width and height. PlayerEventListener.onVideoSizeChanged hands it on to the
// listener's onVideoSizeSet as a real VideoSize.
package app.core;

import androidx.media3.common.VideoSize;

public class VideoDimensions {
    public final int width;
    public final int height;

    public VideoDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public VideoSize toVideoSize() {
        return new VideoSize(this.width, this.height);
    }
}
