// Stands in for Compose foundation's internal Direction enum of wrapContent.
package app.core;

public enum WrapDirection {
    Vertical, Horizontal, Both
}
