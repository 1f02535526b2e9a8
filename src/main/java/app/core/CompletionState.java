/*
 * Two completion states: everything finished, or only the source finished.
 */
package app.core;

public enum CompletionState {
    FULLY_COMPLETE,
    SOURCE_COMPLETE
}
