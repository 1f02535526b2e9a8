// Stands in for the shrunk API 36 colour-space helper of Compose's graphics: a colour space the platform knows by
// name since API 36 (none of the specs here, so null).
package app.core;

import android.graphics.ColorSpace;

public final class Api36Helper {
    private Api36Helper() {
    }

    public static ColorSpace toPlatformColorSpace(ColorSpaceSpec spec) {
        return null;
    }
}
