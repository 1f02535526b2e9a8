package app.core;

/**
 * Exposes density, a size held in one long, and layout direction.
 */
public interface LayoutInfoProvider {
    ScrollDensity getDensity();

    long getSize();

    Direction getLayoutDirection();
}
