/*
 * Three-valued enum naming resize modes NONE, SIZE and POSITION, in that ordinal order.
 */
package app.core;

public enum ResizeMode {
    NONE,
    SIZE,
    POSITION
}
