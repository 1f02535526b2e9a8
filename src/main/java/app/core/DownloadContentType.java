package app.core;

/** What a download holds: a movie, a series episode, a catch-up (replay) programme, or a recording. */
public enum DownloadContentType {
    MOVIE,
    EPISODE,
    REPLAY,
    RECORDING
}
