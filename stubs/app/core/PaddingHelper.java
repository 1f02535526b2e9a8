// Stands in for a shrunk bag of foundation-layout's size modifiers and a coloured background, whose
// Dp- or Color-taking JVM names Java can't call: each member hands on to the real modifier.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.Shape;

public final class PaddingHelper {
    private PaddingHelper() {
    }

    public static final Modifier FILL_MAX_SIZE = SizeModifiers.FILL_MAX_SIZE;

    public static final Modifier fillMaxSize = FILL_MAX_SIZE;

    public static Modifier fillMaxWidth(Modifier m, float fraction) {
        return SizeModifiers.fillMaxWidth(m, fraction);
    }

    public static Modifier e(Modifier m, float fraction) {
        return SizeModifiers.fillMaxWidth(m, fraction);
    }

    public static Modifier fillMaxHeight(Modifier m, float fraction) {
        return SizeModifiers.fillMaxHeight(m, fraction);
    }

    public static Modifier height(Modifier m, float height) {
        return SizeModifiers.height(m, height);
    }

    public static Modifier g(Modifier m, float height) {
        return SizeModifiers.height(m, height);
    }

    public static Modifier withSpacing(Modifier m, float height) {
        return SizeModifiers.height(m, height);
    }

    public static Modifier width(Modifier m, float width) {
        return SizeModifiers.width(m, width);
    }

    public static Modifier s(Modifier m, float width) {
        return SizeModifiers.width(m, width);
    }

    public static Modifier size(Modifier m, float size) {
        return SizeModifiers.size(m, size);
    }

    public static Modifier o(Modifier m, float size) {
        return SizeModifiers.size(m, size);
    }

    public static Modifier withSize(Modifier m, float size) {
        return SizeModifiers.size(m, size);
    }

    public static Modifier withAlpha(Modifier m, float alpha) {
        return AlphaKt.alpha(m, alpha);
    }

    public static Modifier background(Modifier m, long color, Shape shape) {
        return ModifierUtils.backgroundColor(m, color, shape);
    }

    public static final SizeModifier c = new SizeModifier(FILL_MAX_SIZE);
}
