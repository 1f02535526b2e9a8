/*
 * Tracks one picture header as bytes stream in, and writes sample metadata to a media3
 * TrackOutput. While scanning is set, scanNalHeader looks for the coding-type byte across chunks.
 * emitSample then writes a sample only for header type 182, and updates the last position for
 * every type except 179.
 */
package app.core;

import androidx.media3.common.C;
import androidx.media3.extractor.TrackOutput;

public final class NalParser {
    public int nalType;
    public int offset;
    public final TrackOutput output;
    public boolean scanning;
    public boolean waitingForIdr;
    public long lastTimestamp;
    public long pendingTimestamp;
    public boolean keyFrame;

    public NalParser(TrackOutput sampleOutput) {
        this.output = sampleOutput;
    }

    public final void scanNalHeader(byte[] data, int start, int end) {
        if (this.scanning) {
            int offset = this.offset;
            // Index of the byte holding the coding type, relative to this chunk
            int headerIndex = (start + 1) - offset;
            if (headerIndex < end) {
                // The top two bits select the coding type, and only 0 counts as a key frame. For
                // example, 0x3F gives 0 and is a key frame, while 0x40 gives 1 and is not.
                this.keyFrame = ((data[headerIndex] & 192) >> 6) == 0;
                this.scanning = false;
                return;
            }
            // If the byte is not in this chunk, the chunk length is added to offset so the index
            // into the next chunk stays correct.
            this.offset = (end - start) + offset;
        }
    }

    public final void emitSample(int bytesPastPosition, long position, boolean hasFormat) {
        // A pending timestamp must already be set, or checkState fails.
        UrlUtils.checkState(this.pendingTimestamp != C.TIME_UNSET);
        if (this.nalType == 182 && hasFormat && this.waitingForIdr) {
            // The sample size is the distance from the last recorded position, narrowed to int.
            this.output.sampleMetadata(this.pendingTimestamp, this.keyFrame ? 1 : 0, (int) (position - this.lastTimestamp), bytesPastPosition, null);
        }
        if (this.nalType != 179) {
            this.lastTimestamp = position;
        }
    }
}
