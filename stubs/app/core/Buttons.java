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

    /** Button without a content padding argument (its mask bit set): material3 ButtonColors carried by a ButtonPalette. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonPalette colors,
            Object elevation, Object border, Function3 content, Composer composer, int changed, int mask) {
        ak3.K(onClick, modifier, enabled, shape, colors.colors, elevation, border, null, content, composer, changed, mask);
    }

    /** TextButton (onClick, modifier, enabled, shape, colors, elevation, content). */
    public static void compactButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColorSet colors,
            Object elevation, Function3 content, Composer composer, int changed, int mask) {
        ak3.P(onClick, modifier, enabled, shape, colors == null ? null : colors.colors, elevation, content, composer, changed, mask);
    }

    /** Button with material3's ButtonColors (onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void filledButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            androidx.compose.material3.ButtonColors colors, Object elevation, Object border, Object padding, Function3 content,
            Composer composer, int changed, int mask) {
        ak3.K(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer, changed, mask);
    }

    /** OutlinedButton with material3's ButtonColors and its border (onClick, modifier, enabled, shape, colors, border, interaction source, content). */
    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            androidx.compose.material3.ButtonColors colors, androidx.compose.foundation.BorderStroke border, Object interactionSource,
            Function3 content, Composer composer, int changed, int mask) {
        androidx.compose.material3.ButtonKt.OutlinedButton(onClick, modifier == null ? Modifier.Companion : modifier, true,
                shape == null ? androidx.compose.material3.ButtonDefaults.INSTANCE.getOutlinedShape(composer, 0) : shape, colors, null,
                border, null, null, content, composer, 0, 0x1a0);
    }

    /** OutlinedButton with no border argument. */
    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            androidx.compose.material3.ButtonColors colors, Object interactionSource, Function3 content, Composer composer, int changed, int mask) {
        outlinedButton(onClick, modifier, enabled, shape, colors, null, interactionSource, content, composer, changed, mask);
    }

    /** Button with its content as a composable lambda (the multiscreen warning's primary button). */
    public static void primaryButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object elevation,
            kotlin.jvm.functions.Function4 content, Composer composer, int changed, int mask) {
        ak3.K(onClick, modifier, enabled, shape, null, elevation, null, null, (Function3) content, composer, changed, mask);
    }

    /** OutlinedButton with its content as a composable lambda (the multiscreen warning's secondary button). */
    public static void secondaryButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object elevation,
            Object border, Object padding, kotlin.jvm.functions.Function4 content, Composer composer, int changed, int mask) {
        ak3.O(onClick, modifier, enabled, shape, null, elevation, border, (Function3) content, composer, changed, mask);
    }

    /** The player overlay's external player picker (the project's ExternalPlayerDialog). */
    public static void externalPlayerDialog(int changed, String selected, Composer composer, Function0 onDismiss,
            kotlin.jvm.functions.Function1 onSelected) {
        ExternalPlayerDialog.show(changed, selected, composer, onDismiss, onSelected);
    }
}
