/*
 * Four constants, declared as REPLACE, KEEP, APPEND and APPEND_OR_REPLACE; their ordinals follow
 * that order.
 */
package app.core;

public enum WorkExistingPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
