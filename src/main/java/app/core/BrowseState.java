/*
 * Enumerates four browsing stages, declared as IDLE, MOVIES, SERIES and COMPLETE.
 */
package app.core;

public enum BrowseState {
    IDLE,

    MOVIES,

    SERIES,

    COMPLETE
}
