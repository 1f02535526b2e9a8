// Stands in for a shrunk media3 window type that PlaybackTimeline returns: an empty interface.
package app.core;

/** Stand-in for the shrunk window type a PlaybackTimeline returns (media3 internal). */
public interface TimelineWindow {
}
