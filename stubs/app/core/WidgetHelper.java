// Stands in for another shrunk name of foundation's background modifier (see Backgrounds).
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class WidgetHelper {
    private WidgetHelper() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeHelpers.background(modifier, color, shape);
    }
}
