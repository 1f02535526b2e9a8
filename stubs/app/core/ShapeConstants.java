// Stands in for Compose graphics' RectangleShape under the name the settings lambdas read it by.
package app.core;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class ShapeConstants {
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape(), DEFAULT_SHAPE = RECTANGLE;

    private ShapeConstants() {
    }
}
