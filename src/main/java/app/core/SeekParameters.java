/*
 * Seek tolerances in microseconds, with a method that picks one of two sync points inside the
 * window from the position minus the before tolerance to the position plus the after tolerance.
 * EXACT has zero tolerance on both sides, and NEXT_SYNC has zero tolerance before and unlimited
 * tolerance after. Instances never change, and they compare and hash by their two tolerances.
 */
package app.core;

public final class SeekParameters {
    public static final SeekParameters EXACT;
    public static final SeekParameters NEXT_SYNC;
    public final long toleranceAfterUs;
    public final long toleranceBeforeUs;

    static {
        SeekParameters exact = new SeekParameters(0L, 0L);
        new SeekParameters(Long.MAX_VALUE, Long.MAX_VALUE);
        NEXT_SYNC = new SeekParameters(0L, Long.MAX_VALUE);
        new SeekParameters(0L, Long.MAX_VALUE);
        EXACT = exact;
    }

    public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
        // Negative tolerances are rejected at construction, so both fields are always zero or
        // more.
        UrlUtils.checkArgument(toleranceBeforeUs >= 0);
        UrlUtils.checkArgument(toleranceAfterUs >= 0);
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }

    public final long resolveSeekPositionUs(long positionUs, long firstSyncUs, long secondSyncUs) {
        long toleranceBefore = this.toleranceBeforeUs;
        long toleranceAfter = this.toleranceAfterUs;
        // With zero tolerance on both sides, the requested position is returned unchanged and the
        // sync points are ignored.
        if (toleranceBefore == 0 && toleranceAfter == 0) {
            return positionUs;
        }
        boolean secondInRange = true;
        // Saturating subtraction.
        long difference = positionUs - toleranceBefore;
        long lowerBound;
        // There is no overflow when the two operands share a sign or when the result keeps the
        // position's sign. Otherwise the wrapped difference is positive, so its top bit is 0, and
        // 1 plus Long.MAX_VALUE wraps to Long.MIN_VALUE. For example, a position of
        // Long.MIN_VALUE+5 with a before tolerance of 10 clamps to Long.MIN_VALUE.
        if (((toleranceBefore ^ positionUs) >= 0) | ((positionUs ^ difference) >= 0)) {
            lowerBound = difference;
        } else {
            lowerBound = ((difference >>> 63) ^ 1L) + Long.MAX_VALUE;
        }
        // Any clamped lower bound ends up as Long.MIN_VALUE.
        if (((lowerBound == Long.MIN_VALUE) && difference != Long.MIN_VALUE) || ((lowerBound == Long.MAX_VALUE) && difference != Long.MAX_VALUE)) {
            lowerBound = Long.MIN_VALUE;
        }
        long upperBound = Timing.upperBound(positionUs, toleranceAfter);
        boolean firstInRange = lowerBound <= firstSyncUs && firstSyncUs <= upperBound;
        if (lowerBound > secondSyncUs || secondSyncUs > upperBound) {
            secondInRange = false;
        }
        if (firstInRange && secondInRange) {
            // When both sync points are in range, the nearer one wins, and a tie goes to the
            // first. With a position of 1000 and sync points at 900 and 1100, both lie 100 away,
            // so 900 is returned.
            return Math.abs(firstSyncUs - positionUs) <= Math.abs(secondSyncUs - positionUs) ? firstSyncUs : secondSyncUs;
        }
        if (firstInRange) {
            return firstSyncUs;
        }
        // When neither sync point is in range, the lower bound of the window is returned, not the
        // requested position.
        return secondInRange ? secondSyncUs : lowerBound;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Requires an exact class match, so only another SeekParameters can be equal.
        if (SeekParameters.class != other.getClass()) {
            return false;
        }
        SeekParameters seekParameters = (SeekParameters) other;
        if (this.toleranceBeforeUs != seekParameters.toleranceBeforeUs || this.toleranceAfterUs != seekParameters.toleranceAfterUs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each tolerance is narrowed to its low 32 bits, so equal instances always have equal
        // hashes.
        return (((int) this.toleranceBeforeUs) * 31) + ((int) this.toleranceAfterUs);
    }
}
