package app.core;

/** A catalogue section whose category order the user curates: live TV, movies, series or replay. */
public enum CatalogType {
    LIVE,
    MOVIES,
    SERIES,
    REPLAY
}
