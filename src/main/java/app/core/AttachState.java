/*
 * Three attachment states; their ordinals run from Uninitialized at zero to Attached at two.
 */
package app.core;

public enum AttachState {
    Uninitialized,
    Detached,
    Attached
}
