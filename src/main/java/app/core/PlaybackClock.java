/*
 * Adds duration, seeking and an integer state to a timeline source.
 */
package app.core;

public interface PlaybackClock extends TimelineSource {
    long getDuration();
    long seekTo(long position);
    int getState();
}
