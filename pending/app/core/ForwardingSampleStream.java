/*
 * Wraps one MediaStream so that reads are cut to the clip range kept in a MediaPeriodHolder.
 * readData forwards to the inner stream, trims encoder delay and padding on formats, and turns
 * samples at or past parent.endUs into an end-of-stream buffer. endOfStreamSent is set once that
 * cut happens, and every later read repeats it.
 */
package app.core;

import androidx.media3.common.Format;

public final class ForwardingSampleStream implements MediaStream {
    /**
     * Once true, readData returns the flagged end buffer without touching the inner stream.
     */
    public boolean endOfStreamSent;
    public final MediaPeriodHolder parent;
    public final boolean remapFlags;
    public final MediaStream stream;

    public ForwardingSampleStream(MediaPeriodHolder mediaPeriodHolder, MediaStream mediaStream, boolean remapFlags) {
        this.parent = mediaPeriodHolder;
        this.stream = mediaStream;
        this.remapFlags = remapFlags;
    }

    @Override
    public final boolean isReady() {
        // A holder that reports ended blocks readiness even if the inner stream has data.
        return !this.parent.isEnded() && this.stream.isReady();
    }

    @Override
    public final void maybeThrowError() {
        this.stream.maybeThrowError();
    }

    @Override
    public final int getPendingCount() {
        int pendingCount = this.stream.getPendingCount();
        if (this.parent.endUs != Long.MIN_VALUE) {
            pendingCount |= 1;
        }
        if (!this.remapFlags) {
            return pendingCount;
        }
        // With remapping, bit 2 is cleared and bit 4 set: for example, inner 2 with endUs set
        // gives 3, then (3 & -3) | 4 = 5.
        return (pendingCount & (-3)) | 4;
    }

    @Override // app.core.MediaStream
    public final int readData(MultiTypeHolder multiTypeHolder, BufferHolder bufferHolder, int i) {
        if (this.parent.isEnded()) {
            return -3;
        }
        if (this.endOfStreamSent) {
            bufferHolder.flags = 4;
            return -4;
        }
        // Sampled before the inner read, because the fallback end check below compares this
        // earlier value.
        long bufferedPositionUs = this.parent.getBufferedPositionUs();
        int readData = this.stream.readData(multiTypeHolder, bufferHolder, i);
        // Any read other than -3 consumes a pending reset, so the field goes back to its unset
        // sentinel.
        if (this.parent.pendingResetUs != -9223372036854775807L && readData != -3) {
            this.parent.pendingResetUs = -9223372036854775807L;
        }
        if (readData == -5) {
            MediaPeriodHolder mediaPeriodHolder = this.parent;
            long startUs = mediaPeriodHolder.startUs;
            long endUs = mediaPeriodHolder.endUs;
            // A -5 result leaves a Format in the holder's secondary slot; getClass() fails fast if
            // it is null.
            Format decoderFactory = (Format) multiTypeHolder.secondary;
            decoderFactory.getClass();
            int encoderPadding = decoderFactory.encoderPadding;
            int encoderDelay = decoderFactory.encoderDelay;
            if (encoderDelay != 0 || encoderPadding != 0) {
                // Delay is kept only when the clip starts at 0, and padding only when no clip end
                // is set; for example, startUs 5000 drops the delay.
                if (startUs != 0) {
                    encoderDelay = 0;
                }
                if (endUs != Long.MIN_VALUE) {
                    encoderPadding = 0;
                }
                FormatBuilder formatBuilder = decoderFactory.buildUpon();
                formatBuilder.delay = encoderDelay;
                formatBuilder.padding = encoderPadding;
                multiTypeHolder.secondary = formatBuilder.build();
            }
            return -5;
        }
        long clipEndUs = this.parent.endUs;
        // Cuts when a read sample reaches endUs, or when nothing was read, the position before the
        // read was MIN_VALUE and the buffer is not a last sample; the buffer is cleared so no
        // clipped data leaks out.
        if (clipEndUs != Long.MIN_VALUE && (readData == -4 && bufferHolder.timeUs >= clipEndUs || readData == -3 && bufferedPositionUs == Long.MIN_VALUE && !bufferHolder.lastSample)) {
            bufferHolder.clear();
            bufferHolder.flags = 4;
            this.endOfStreamSent = true;
            return -4;
        }
        return readData;
    }

    @Override
    public final int skipData(long j) {
        // Ended holders skip nothing and report -3.
        if (this.parent.isEnded()) {
            return -3;
        }
        return this.stream.skipData(j);
    }
}
