package app.core;

/** Stand-in for the shrunk window type a PlaybackTimeline returns (media3 internal). */
public interface TimelineWindow {
}
