/*
 * Immutable snapshot of a cue's label, alignment and timing, copied from a CueSource; only
 * playbackOffset can still change after construction.
 */
package app.core;

public final class CueData {
    public final int alignment;
    public final String label;
    public final long endTime;
    public final long duration;
    public final long startTime;
    public long playbackOffset;

    public CueData(CueSource source) {
        this.label = source.label;
        this.startTime = source.startTime;
        this.alignment = source.alignment;
        this.endTime = source.endTime;
        this.duration = source.duration;
    }
}
