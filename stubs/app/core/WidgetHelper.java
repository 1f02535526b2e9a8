// Stands in for another shrunk name of foundation's background modifier (see Backgrounds), and of material3's IconButton.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class WidgetHelper extends ConstraintWidget {
    /** ConstraintLayout's HelperWidget children, as MediaHelpers.assignConstraintGroup reads them. */
    public int widgetCount;
    public ConstraintWidget[] widgets;

    private WidgetHelper() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeHelpers.background(modifier, color, shape);
    }

    /** material3's IconButton (see StreamHelper.iconButton). */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled,
            androidx.compose.material3.IconButtonColors colors, Object interactionSource, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        StreamHelper.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
