/*
 * Interface that supplies a layout's density, its size as a long, and its layout direction.
 */
package app.core;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutInfoProvider {
    Density getDensity();

    long getSize();

    LayoutDirection getLayoutDirection();
}
