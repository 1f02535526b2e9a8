/*
 * Four pointer actions, with ordinals in declaration order from Up at 0 to Cancel at 3.
 */
package app.core;

public enum PointerAction {
    Up,
    Drag,
    Timeout,
    Cancel
}
