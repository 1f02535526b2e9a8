// Stands in for a shrunk material3 bag under the name the settings lambdas use: Button and TextButton in their
// compiled form (see ak3), the colours given as a ButtonColorSet.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Buttons {
    private Buttons() {
    }

    /** Button (onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColorSet colors,
            Object elevation, Object border, Object padding, Function3 content, Composer composer, int changed, int mask) {
        ak3.K(onClick, modifier, enabled, shape, colors == null ? null : colors.colors, elevation, border, padding, content,
                composer, changed, mask);
    }

    /** TextButton (onClick, modifier, enabled, shape, colors, elevation, content). */
    public static void compactButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColorSet colors,
            Object elevation, Function3 content, Composer composer, int changed, int mask) {
        ak3.P(onClick, modifier, enabled, shape, colors == null ? null : colors.colors, elevation, content, composer, changed, mask);
    }
}
