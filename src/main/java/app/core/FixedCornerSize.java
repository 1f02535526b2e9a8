/*
 * A corner size that ignores the shape's size and scales a fixed value by the screen density;
 * equality and hashing use that value alone.
 */
package app.core;

import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.ui.unit.Density;

/**
 * A [CornerSize] that always resolves to a given size.
 */
public final class FixedCornerSize extends CornerSizeBase {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float toPixels(long shapeSize, Density density) {
        // Example: size 4 at density 2.5 gives 10 pixels, whatever shapeSize holds.
        return density.getDensity() * size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FixedCornerSize)) return false;
        FixedCornerSize that = (FixedCornerSize) o;
        return this.size == that.size;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + size + "";
    }
}
