/*
 * Two seek directions, with BACKWARD at ordinal 0 and FORWARD at ordinal 1.
 */
package app.core;

public enum SeekDirection {
    BACKWARD,
    FORWARD
}
