package app.core;

/** Where one media segment of the local HLS server's live window lies: its start and its length, in seconds. */
public final class SegmentTiming {
    public final double start;
    public final double duration;

    public SegmentTiming(double start, double duration) {
        this.start = start;
        this.duration = duration;
    }
}
