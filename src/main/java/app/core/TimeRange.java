/*
 * Immutable start and end pair compared by value, with a shared ZERO instance for the range from 0
 * to 0.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TimeRange {
    public static final TimeRange ZERO = new TimeRange(0, 0);
    public final long end;
    public final long start;

    public TimeRange(long j, long j2) {
        this.start = j;
        this.end = j2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TimeRange) && Intrinsics.areEqual(this.start, ((TimeRange) obj).start) && this.end == ((TimeRange) obj).end;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times start's hash plus end's hash, so swapping start and end usually
        // changes it.
        int iHashCode = Long.hashCode(this.start) * 31;
        return Long.hashCode(this.end) + iHashCode;
    }
}
