package app.core;

/**
 * Adds only a fixed duration, timeUs, to SeekMapBase.
 */
public final class DurationSeekMap
extends SeekMapBase {
    public final long timeUs;

    public DurationSeekMap(long timeUs) {
        this.timeUs = timeUs;
    }
}
