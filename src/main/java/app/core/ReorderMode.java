/*
 * Declares two reorder choices, SWAP and INSERT, with no behavior of their own.
 */
package app.core;

public enum ReorderMode {
    SWAP,
    INSERT
}
