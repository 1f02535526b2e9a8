// Stands in for a shrunk name of Compose's RectangleShape, as the search screen reads it.
package app.core;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class Programme {
    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();

    private Programme() {
    }
}
