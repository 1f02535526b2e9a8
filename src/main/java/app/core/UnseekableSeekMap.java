package app.core;

import androidx.media3.common.C;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

/**
 * SeekMap that reports the stream as seekable with an unknown duration, and maps every requested
 * time to byte position 0.
 */
public final class UnseekableSeekMap implements SeekMap {
    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        SeekPoint position = new SeekPoint(timeUs, 0L);
        // The same point is used as both neighbours, so each seek resolves to a single exact
        // target.
        return new SeekPoints(position, position);
    }

    @Override
    public final long getDurationUs() {
        return C.TIME_UNSET;
    }
}
