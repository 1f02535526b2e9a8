// Stands in for the shrunk holder of platform configuration helpers of the androidx libraries: the API 26 bitmap
// configs, and the screen flags of a configuration. An instance is the group-alignment lambda that the screens hand to
// a spaced arrangement (SpacedArrangement ignores it: the group sits at the start).
package app.core;

import android.graphics.Bitmap;

public final class ConfigFlags {
    public ConfigFlags() {
    }

    public static Bitmap.Config rgbaF16() {
        return Bitmap.Config.RGBA_F16;
    }

    public static Bitmap.Config hardware() {
        return Bitmap.Config.HARDWARE;
    }

    /** The screen flags of a configuration: its screen-layout bits (size, long, direction, round). */
    public static int fromConfiguration(android.content.res.Configuration configuration) {
        return configuration.screenLayout;
    }
}
