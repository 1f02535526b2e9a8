// Stands in for the shrunk holder of the API 26 bitmap configs that the androidx libraries read through a helper.
package app.core;

import android.graphics.Bitmap;

public final class ConfigFlags {
    private ConfigFlags() {
    }

    public static Bitmap.Config rgbaF16() {
        return Bitmap.Config.RGBA_F16;
    }

    public static Bitmap.Config hardware() {
        return Bitmap.Config.HARDWARE;
    }
}
