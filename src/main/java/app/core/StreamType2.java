package app.core;

/** Kind of a track in a remote media description (MediaInfoParser): video, audio or subtitles. */
public enum StreamType2 {
    VIDEO,
    AUDIO,
    SUBTITLE
}
