// Stands in for a shrunk name of Compose's RectangleShape holder, handing on to Shapes.
package app.core;

import androidx.compose.ui.graphics.Shape;

public final class ShapeDefaults {
    public static final Shape rectangle = Shapes.rectangle;

    private ShapeDefaults() {
    }

    /** material3's ripple(bounded, radius, color), for MediaHelpers' checkbox copy (called by no file). */
    public static Object create(float radius, int mask, long color, boolean bounded) {
        throw new UnsupportedOperationException("material3 Checkbox copy, called by no file");
    }
}
