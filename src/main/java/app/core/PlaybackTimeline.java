/*
 * Read-only view of a playback timeline. isAtOrAfter is true once the position reaches the
 * duration, e.g. 10000000 against 10000000.
 */
package app.core;

public interface PlaybackTimeline {
    boolean isLive();

    long getDurationUs();

    TimelineWindow getWindow();

    TimelinePeriod getPeriod(long j);

    default boolean isAtOrAfter(long playbackPositionUs) {
        return playbackPositionUs >= getDurationUs();
    }

    Object getUid();

    Object getUidOfPeriod(long j);
}
