// Stands in for a shrunk bag of foundation-layout's size modifiers (Size.kt), whose Dp-taking JVM names
// Java can't call: each member hands on to the real modifier through SizeModifiers.
package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class BoxFactory {
    private BoxFactory() {
    }

    public static final Modifier FILL_MAX_SIZE = SizeModifiers.FILL_MAX_SIZE;

    public static final Modifier fillMaxSize = FILL_MAX_SIZE;

    public static final Modifier fillModifier = FILL_MAX_SIZE;

    public static final Modifier fillAll = FILL_MAX_SIZE;

    public static final Modifier.Companion baseModifier = Modifier.Companion;

    public static final Modifier.Companion emptyModifier = Modifier.Companion;

    public static Modifier fillMaxSize(Modifier m) {
        return SizeModifiers.fillMaxSize(m);
    }

    public static Modifier size(Modifier m, float size) {
        return SizeModifiers.size(m, size);
    }

    public static Modifier sizeModifier(Modifier m, float size) {
        return SizeModifiers.size(m, size);
    }

    public static Modifier withSize(Modifier m, float size) {
        return SizeModifiers.size(m, size);
    }

    public static Modifier sizeDp(Modifier m, float size) {
        return SizeModifiers.size(m, size);
    }

    public static Modifier o(Modifier m, float size) {
        return SizeModifiers.size(m, size);
    }

    public static Modifier fillMaxWidth(Modifier m) {
        return SizeModifiers.fillMaxWidth(m, 1.0f);
    }

    /**
     * Unlike Compose's RowScope.weight, which shares out a Row's leftover space among weighted
     * children, this fills the given fraction of the incoming maximum width and needs no Row.
     */
    public static Modifier weight(Modifier m, float fraction) {
        return fillMaxWidth(m, fraction);
    }

    public static Modifier fillMaxWidth(Modifier m, float fraction) {
        return SizeModifiers.fillMaxWidth(m, fraction);
    }

    public static Modifier fillWidth(Modifier m, float fraction) {
        return SizeModifiers.fillMaxWidth(m, fraction);
    }

    public static Modifier fillFraction(Modifier m, float fraction) {
        return SizeModifiers.fillMaxWidth(m, fraction);
    }

    public static Modifier fraction(Modifier m, float fraction) {
        return SizeModifiers.fillMaxWidth(m, fraction);
    }

    public static Modifier e(Modifier m, float fraction) {
        return SizeModifiers.fillMaxWidth(m, fraction);
    }

    public static Modifier width(Modifier m, float width) {
        return SizeModifiers.width(m, width);
    }

    public static Modifier widthDp(Modifier m, float width) {
        return SizeModifiers.width(m, width);
    }

    public static Modifier fixedWidth(Modifier m, float width) {
        return SizeModifiers.width(m, width);
    }

    public static Modifier s(Modifier m, float width) {
        return SizeModifiers.width(m, width);
    }

    public static Modifier height(Modifier m, float height) {
        return SizeModifiers.height(m, height);
    }

    public static Modifier heightDp(Modifier m, float height) {
        return SizeModifiers.height(m, height);
    }

    public static Modifier g(Modifier m, float height) {
        return SizeModifiers.height(m, height);
    }

    public static Modifier padding(Modifier m, float all) {
        return ModifierUtils.padding(m, all);
    }

    public static Modifier size(Modifier m, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        return SizeModifiers.sizeIn(m, minWidth, minHeight, maxWidth, maxHeight, mask);
    }

    public static Modifier wrapContentSize(Modifier m, Alignment align, int mask) {
        return SizeModifiers.wrapContentSize(m, align, mask);
    }
}
