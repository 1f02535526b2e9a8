/*
 * Loads a whole media resource as a single sample into one track of the chunk output. load first
 * clears buffer offsets and sets the track's format. It then opens the source at the saved
 * position and streams data into the sink until the reader reports the end. Finally it commits one
 * sample, closes the source and marks the task loaded. The position and loaded fields carry state
 * between calls; cancel does nothing.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import androidx.media3.common.Format;

public final class ProgressiveLoadTask extends MediaLoadTask {
    public final Format extractor;
    public boolean loaded;
    /**
     * Absolute byte offset reached so far; load reopens the source from here, and the committed
     * sample size comes from it.
     */
    public long position;
    public final int trackIndex;

    public ProgressiveLoadTask(DataSourceHandle dataSource, DataRange dataRange, Format format, int selectionReason, Object selectionData, long startTimeValue, long endTimeValue, long chunkIndex, int trackIndex, Format extractor) {
        super(dataSource, dataRange, format, selectionReason, selectionData, startTimeValue, endTimeValue, -9223372036854775807L, -9223372036854775807L, chunkIndex);
        this.trackIndex = trackIndex;
        this.extractor = extractor;
    }

    @Override
    public final boolean isLoadCompleted() {
        return this.loaded;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void load() throws UnsupportedEncodingException, SourceException, LoadException {
        try {
            CountingSource source = this.source;
            ChunkOutput output = this.output;
            output.getClass();
            // Reset the sample offset of every buffer before writing the new sample
            SampleBuffer[] buffers = (SampleBuffer[]) output.buffers;
            for (SampleBuffer buffer : buffers) {
                if (buffer.offset != 0L) {
                    buffer.offset = 0L;
                    buffer.offsetChanged = true;
                }
            }
            int index = this.trackIndex;
            SampleSink sink = output.getTrack(index);
            Format decoderFactory = this.extractor;
            sink.setFormat(decoderFactory);
            try {
                // Opening at the saved position lets a later call resume a partial load. A
                // returned length of -1 is kept as unknown, otherwise it becomes an absolute end
                // offset; example: position 1000 and open returning 5000 give 6000.
                long length = source.open(this.range.fromPosition(this.position));
                if (length != -1) {
                    length += this.position;
                }
                InputReader reader = new InputReader(source, this.position, length);
                int bytesRead = 0;
                // The first pass adds 0, and each later pass adds the previous write's byte count
                // before writing again. A -1 ends the loop and is never added to position.
                while (bytesRead != -1) {
                    this.position += bytesRead;
                    bytesRead = sink.writeData(reader, Integer.MAX_VALUE, true);
                }
                long total = this.position;
                // Narrowing to int keeps only the low 32 bits of the position.
                int size = (int) total;
                // Commits one sample at the task's start time that covers every byte written.
                sink.commitSample(this.startTime, 1, size, 0, null);
            } catch (Throwable th) {
                AppUtilsKt.closeQuietly(source);
                throw th;
            }
            AppUtilsKt.closeQuietly(source);
            // Set only after a full read and a close, so any failure leaves isLoadCompleted
            // returning false.
            this.loaded = true;
        } catch (Throwable th) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
