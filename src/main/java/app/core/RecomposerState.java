/*
 * Seven states; declaration order fixes each constant's ordinal and its compareTo order.
 */
package app.core;

public enum RecomposerState {
    Invalid,
    Cancelled,
    InitialPending,
    RecomposePending,
    Recomposing,
    ApplyPending,
    Applied;

}
