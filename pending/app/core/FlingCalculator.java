package app.core;

public interface FlingCalculator {

    /**
     * Layout direction is passed in so the result can differ between left-to-right and
     * right-to-left layouts.
     */
    long computeFling(Density density, long velocity, LayoutDirection direction, long maximumViewportSize);
}
