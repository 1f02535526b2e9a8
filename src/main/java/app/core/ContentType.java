package app.core;

/** Kind of content a watch-progress row, a cache row or a setting belongs to; stored by its name. */
public enum ContentType {
    LIVE,
    MOVIE,
    SERIES
}
