/*
 * Three priority levels, whose ordinals run DEFAULT, VERY_LOW, HIGHEST.
 */
package app.core;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;
}
