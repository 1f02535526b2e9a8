// Stands in for a shrunk bag of Compose Color helpers under another name (ColorConstants): withAlpha is
// Color.copy(alpha = ...) on a packed Color; packSize packs a width and a height as Compose packs a
// Size or DpSize into a long.
package app.core;

public final class ColorMath {
    private ColorMath() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorConstants.withAlpha(alpha, color);
    }

    public static long packSize(float width, float height) {
        return androidx.compose.ui.util.InlineClassHelperKt.packFloats(width, height);
    }
}
