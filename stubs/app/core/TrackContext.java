// Stands in for a shrunk library receiver kept in selectSubtitleTrack's continuation (SelectSubtitleTrackContinuation): empty.
package app.core;

/** Stand-in for the shrunk receiver kept in a subtitle-selection continuation frame (library internal). */
public final class TrackContext {
}
