/*
 * Callback receiving a frame's two timestamps, its Format and MediaFormat.
 */
package app.core;

import android.media.MediaFormat;
import androidx.media3.common.Format;

public interface FrameListener {
    void onFrameAvailable(long timestamp, long releaseTime, Format decoderFactory, MediaFormat mediaFormat);
}
