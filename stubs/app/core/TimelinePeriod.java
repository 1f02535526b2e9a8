package app.core;

/** Stand-in for the shrunk period type a PlaybackTimeline returns (media3 internal). */
public interface TimelinePeriod {
}
