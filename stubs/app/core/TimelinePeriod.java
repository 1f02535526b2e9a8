// Stands in for a shrunk media3 period type that PlaybackTimeline returns: an empty interface.
package app.core;

/** Stand-in for the shrunk period type a PlaybackTimeline returns (media3 internal). */
public interface TimelinePeriod {
}
