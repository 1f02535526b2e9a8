/*
 * Three kinds of change: nothing, an addition, or a removal.
 */
package app.core;

public enum ChangeType2 {
    NO_OP,
    ADD,
    REMOVE;

}
