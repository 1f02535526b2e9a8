package app.core;

/**
 * The categories of the downloads screen (under the name its code gives them): recordings, films, replays and
 * series. No category (null) is the top level, which lists every download.
 */
public enum ViewModelLocal {
    RECORDINGS,
    FILMS,
    REPLAY,
    SERIES
}
