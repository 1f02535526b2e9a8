/*
 * Computes a fling result from density, velocity, layout direction and maximum viewport size, with
 * sizes and results packed into longs.
 */
package app.core;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public interface FlingCalculator {

    long computeFling(Density density, long velocity, LayoutDirection direction, long maximumViewportSize);
}
