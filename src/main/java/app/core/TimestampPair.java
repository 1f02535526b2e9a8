/*
 * Immutable pair of start and end timestamps, with one shared UNSET instance.
 */
package app.core;

import androidx.media3.common.C;

public final class TimestampPair {
    /**
     * Both ends set to media3's C.TIME_UNSET marker.
     */
    public static final TimestampPair UNSET = new TimestampPair(C.TIME_UNSET, C.TIME_UNSET);
    public final long start;
    public final long end;

    public TimestampPair(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
