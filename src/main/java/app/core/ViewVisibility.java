/*
 * Two constants naming a view's appear and disappear events.
 */
package app.core;

public enum ViewVisibility {
    VIEW_APPEAR,
    VIEW_DISAPPEAR;

    ViewVisibility() {
    }
}
