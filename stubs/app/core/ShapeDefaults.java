// Stands in for a shrunk name of Compose's RectangleShape holder, handing on to Shapes.
package app.core;

import androidx.compose.ui.graphics.Shape;

public final class ShapeDefaults {
    public static final Shape rectangle = Shapes.rectangle;

    private ShapeDefaults() {
    }
}
