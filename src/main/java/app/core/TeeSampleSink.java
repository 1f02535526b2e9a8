/*
 * Sends each frame callback to two receivers with the same arguments: the FrameListener first,
 * then the FrameSink's onFrame. If the first throws, the second is not called.
 */
package app.core;

import android.media.MediaFormat;
import androidx.media3.common.Format;

public final class TeeSampleSink implements FrameListener {
    public final FrameSink second;
    public final FrameListener first;

    public TeeSampleSink(FrameSink frameSink, FrameListener frameListener) {
        this.second = frameSink;
        this.first = frameListener;
    }

    @Override
    public final void onFrameAvailable(long presentationTime, long releaseTime, Format format, MediaFormat mediaFormat) {
        this.first.onFrameAvailable(presentationTime, releaseTime, format, mediaFormat);
        this.second.onFrame(presentationTime, releaseTime, format, mediaFormat);
    }
}
