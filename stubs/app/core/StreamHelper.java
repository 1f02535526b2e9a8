// Stands in for another shrunk name of a Compose bag: foundation's background(color, shape) and material3's
// IconButton in their compiled form, handing on to pdd.
package app.core;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StreamHelper {
    private StreamHelper() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return pdd.r0(modifier, color, shape);
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        pdd.p(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
