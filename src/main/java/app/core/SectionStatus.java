package app.core;

/** The state of one section (movies, series, live, playlist, grouping) on the splash's refresh screen. */
public enum SectionStatus {
    PENDING,
    LOADING,
    SUCCESS,
    ERROR
}
