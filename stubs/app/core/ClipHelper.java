// Stands in for another shrunk name of Compose's Modifier.clip (see ModifierKt): hands on to it.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ClipHelper {
    private ClipHelper() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ModifierKt.clip(modifier, shape);
    }

    public static Modifier n(Modifier modifier, Shape shape) {
        return clip(modifier, shape);
    }
}
