package app.core;

import java.util.Objects;
import app.core.kua;
import app.core.wta;
import androidx.media3.common.Format;

public final class TrackFormatHelper {
    public final TrackDescriptor descriptor;
    public final kua sampleQueue;
    public final wta output;
    public final boolean isStreamTypeTwo;
    public final boolean hasCaptionData;
    public final TrueHdState trueHdState;
    public int pendingHeaderSize;
    public Format format;


    public TrackFormatHelper(TrackDescriptor descriptor, kua sampleQueue, wta output) {
        this.descriptor = descriptor;
        this.sampleQueue = sampleQueue;
        this.output = output;

        int trackType = descriptor.type;
        Format format = descriptor.format;
        this.isStreamTypeTwo = (trackType == 2);
        // Objects.equals makes a null mimeType give false instead of throwing; descriptor.format
        // itself must not be null.
        this.hasCaptionData = Objects.equals(format.mimeType, "application/x-itut-t35");
        // trueHdState exists only for TrueHD audio and stays null for every other format.
        this.trueHdState = "audio/true-hd".equals(format.mimeType)? new TrueHdState() : null;
    }
}
