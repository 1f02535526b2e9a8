/*
 * Enumerates four browse sections; their ordinals follow declaration order.
 */
package app.core;

public enum BrowseSection {
    LIVE,
    MOVIES,
    SERIES,
    REPLAY;
}
