/*
 * Forwards extractor output to the current TrackOutput. Once a sample's timestamp reaches
 * switchTimeUs, that sample and every later one go to this object's own SampleBuffer. Incoming
 * formats are merged with the fallback format, when one is given, then recorded in outputFormat
 * and forwarded.
 */
package app.core;

import androidx.media3.extractor.TrackOutput;
import androidx.media3.common.Format;

public final class SwitchingTrackOutput implements TrackOutput {
    public long switchTimeUs;
    public final Format fallbackFormat;
    public final SampleBuffer buffer = new SampleBuffer();
    /**
     * Nothing here gives activeOutput a first value, so it must be assigned before any forwarding
     * method runs.
     */
    public TrackOutput activeOutput;
    public final int streamIndex;

    public SwitchingTrackOutput(int id, int streamIndex, Format decoderFactory) {
        this.streamIndex = streamIndex;
        this.fallbackFormat = decoderFactory;
    }

    @Override // app.core.TrackOutput
    public final int readSample(SampleReader sampleReader, int i, boolean z) {
        TrackOutput trackOutput = this.activeOutput;
        String str = MediaUtil.DEVICE_INFO;
        return trackOutput.readSampleData(sampleReader, i, z);
    }

    @Override // app.core.TrackOutput
    public final void writeBytes(ByteBlock byteBlock, int i, int i2) {
        TrackOutput trackOutput = this.activeOutput;
        String str = MediaUtil.DEVICE_INFO;
        trackOutput.appendBytes(i, byteBlock);
    }

    @Override // app.core.TrackOutput
    public final void sampleMetadata(long j, int i, int i2, int i3, SampleEncryption sampleEncryption) {
        long j2 = this.switchTimeUs;
        // The switch is skipped while switchTimeUs holds this sentinel. Example: with switchTimeUs
        // 5000, a sample at 4999 stays on the current output and one at 5000 moves to the buffer.
        // The switch is one-way, because nothing here sets activeOutput back.
        if (j2 != -9223372036854775807L && j >= j2) {
            this.activeOutput = this.buffer;
        }
        TrackOutput trackOutput = this.activeOutput;
        String str = MediaUtil.DEVICE_INFO;
        trackOutput.sampleMetadata(j, i, i2, i3, sampleEncryption);
    }

    public Format outputFormat;

    @Override // app.core.TrackOutput
    public final void format(Format decoderFactory) {
        Format fallback = this.fallbackFormat;
        if (fallback != null) {
            decoderFactory = decoderFactory.mergeWith(fallback);
        }
        this.outputFormat = decoderFactory;
        TrackOutput trackOutput = this.activeOutput;
        String str = MediaUtil.DEVICE_INFO;
        trackOutput.format(decoderFactory);
    }
}
