/*
 * Bundles a Media3 track with its sample table and output, and computes flags from the track's
 * format once, at construction. The flags record whether the track type is 2 (video in Media3's
 * track-type constants) and whether samples are application/x-itut-t35. A TrueHD rechunker is
 * created only for audio/true-hd. pendingHeaderSize and format start at their defaults and are
 * mutable.
 */
package app.core;

import java.util.Objects;
import androidx.media3.extractor.mp4.TrackSampleTable;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.TrueHdSampleRechunker;
import androidx.media3.common.Format;

public final class TrackFormatHelper {
    public final Track descriptor;
    public final TrackSampleTable sampleQueue;
    public final TrackOutput output;
    public final boolean isStreamTypeTwo;
    public final boolean hasCaptionData;
    public final TrueHdSampleRechunker trueHdState;
    public int pendingHeaderSize;
    public Format format;


    public TrackFormatHelper(Track descriptor, TrackSampleTable sampleQueue, TrackOutput output) {
        this.descriptor = descriptor;
        this.sampleQueue = sampleQueue;
        this.output = output;

        int trackType = descriptor.type;
        // descriptor.format must be non-null, because its sampleMimeType is read next.
        Format format = descriptor.format;
        this.isStreamTypeTwo = (trackType == 2);
        // Objects.equals accepts a null sampleMimeType and gives false.
        this.hasCaptionData = Objects.equals(format.sampleMimeType, "application/x-itut-t35");
        // Calling equals on the literal also accepts null, so a missing or different MIME type
        // leaves trueHdState null.
        this.trueHdState = "audio/true-hd".equals(format.sampleMimeType)? new TrueHdSampleRechunker() : null;
    }
}
