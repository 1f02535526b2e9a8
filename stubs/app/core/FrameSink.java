// Stands in for a shrunk media3 video-frame sink that TeeSampleSink hands each frame to: an interface only.
package app.core;

/** Stand-in for a shrunk video-frame sink (media3 internal) that TeeSampleSink hands each frame to. */
public interface FrameSink {
    void onFrame(long presentationTimeUs, long releaseTimeNs, androidx.media3.common.Format format, android.media.MediaFormat mediaFormat);
}
