// Stands in for a shrunk bag of foundation's background modifier (whose Color-taking JVM name Java can't
// call) and material3's IconButton: hands on to them through ComposeHelpers and StreamHelper.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class Backgrounds {
    private Backgrounds() {
    }

    /** [color] behind [modifier] (a rectangle). */
    public static Modifier withColor(long color, Modifier modifier) {
        return background(modifier, color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
    }

    /** [color] (a packed Color) drawn in [shape] behind [modifier]. */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeHelpers.background(modifier, color, shape);
    }

    /** [brush] behind [modifier] (mask bit 1: in a rectangle). */
    public static Modifier backgroundBrush(Modifier modifier, androidx.compose.ui.graphics.Brush brush, Shape shape, int mask) {
        return ComposeHelpers.backgroundBrush(modifier, brush, shape, mask);
    }

    /** material3's IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled,
            androidx.compose.material3.IconButtonColors colors, Object interactionSource, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        StreamHelper.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
