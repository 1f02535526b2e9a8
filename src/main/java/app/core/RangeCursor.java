/*
 * Steps a position from min through max for a media chunk iterator, one step per next().
 * Subclasses call checkInRange() before using current.
 */
package app.core;

import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;

public abstract class RangeCursor implements MediaChunkIterator {

    public final long max;
    public final long min;

    public long current;

    public RangeCursor(long min, long max) {
        this.min = min;
        this.max = max;
        // Starts one before min so the first next() lands on min.
        this.current = min - 1L;
    }

    public final void checkInRange() {
        long pos = this.current;
        if (pos < min || pos > max) {
            ElementChecks.fail();
        }
    }

    @Override
    public final boolean next() {
        // Increments before comparing, so min 3 and max 4 give true, true, false.
        return !((this.current += 1L) > this.max);
    }
}
