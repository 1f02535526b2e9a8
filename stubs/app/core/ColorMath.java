// Stands in for a shrunk bag of Compose Color helpers under another name (ColorConstants): withAlpha is
// Color.copy(alpha = ...) on a packed Color.
package app.core;

public final class ColorMath {
    private ColorMath() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorConstants.withAlpha(alpha, color);
    }
}
