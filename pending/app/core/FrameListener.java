package app.core;

import android.media.MediaFormat;

/**
 * Receives each available frame's timestamp and release time, together with the decoder factory
 * and output format.
 */
public interface FrameListener {
    void onFrameAvailable(long timestamp, long releaseTime, DecoderFactory decoderFactory, MediaFormat mediaFormat);
}
