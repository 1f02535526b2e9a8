/*
 * Segment index that keeps an explicit list of segment ranges on top of the shared multi-segment
 * fields. The count is the list size, and a lookup turns a segment number into a list position
 * relative to startNumber.
 */
package app.core;

import java.util.List;

public final class ListSegmentIndex extends MultiSegmentIndex {
    public final List segments;

    public ListSegmentIndex(SegmentRange initialization, long timescale, long timeOffset, long startNumber,
            long duration, List timeline, long availabilityOffset, List segments, long bufferDepth, long periodStart) {
        super(initialization, timescale, timeOffset, startNumber, duration, timeline, availabilityOffset, bufferDepth,
                periodStart);
        this.segments = segments;
    }

    @Override
    public final SegmentIndex copy() {
        long bufferDepth = this.bufferDepth;
        long periodStart = this.periodStart;
        // The copy passes 0 as the time offset and hands over the same segments list object, not a
        // new list.
        return new ListSegmentIndex(this.initialization, this.timescale, 0L, this.startNumber, this.duration,
                this.timeline, this.availabilityOffset, this.segments, bufferDepth, periodStart);
    }

    @Override
    public final long getSegmentCount(long periodDuration) {
        // periodDuration is ignored, so the count is the list size whatever the period length.
        return this.segments.size();
    }

    @Override
    public final SegmentRange getSegment(MediaRepresentation representation, long segmentNumber) {
        // Segment number startNumber + k maps to element k. For example, startNumber 5 and
        // segmentNumber 7 read element 2, and a number below startNumber gives a negative index,
        // which List.get rejects.
        return (SegmentRange) this.segments.get((int) (segmentNumber - this.startNumber));
    }

    @Override
    public final boolean isExplicit() {
        return true;
    }
}
