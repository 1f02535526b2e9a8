package app.core;

/** What a row of the TMDB cache holds; stored by name in its contentType column. */
public enum CacheKind {
    DISCOVER_MOVIES,
    DISCOVER_SERIES,
    POPULAR_MOVIES,
    POPULAR_SERIES
}
