// Stands in for a shrunk media3 extractor cue point that CuePointSeekMap reads: a time and a byte position.
package app.core;

/** Stand-in for a shrunk container cue point (extractor internal): a time and a byte position. */
public final class CuePoint {
    public final long timeUs;
    public final long position;

    public CuePoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
