// Stands in for the shrunk API-level guards of the androidx libraries (the colour-space and font-variation APIs,
// API 26) and their font-axis factory.
package app.core;

import android.graphics.fonts.FontVariationAxis;

public final class PlatformCompat {
    private PlatformCompat() {
    }

    public static void ensureColorSpaceApi() {
    }

    public static void ensureFontApi() {
    }

    public static FontVariationAxis createAxis(float value, String tagName) {
        return new FontVariationAxis(tagName, value);
    }
}
