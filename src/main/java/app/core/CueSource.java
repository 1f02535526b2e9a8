package app.core;

/** A subtitle cue as its parser read it: text, timing and alignment, copied into a CueData. */
public final class CueSource {
    public final String label;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final int alignment;

    public CueSource(String label, long startTime, long endTime, int alignment) {
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = endTime - startTime;
        this.alignment = alignment;
    }
}
