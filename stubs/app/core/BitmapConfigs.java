// Stands in for Compose's ImageBitmapConfig.toBitmapConfig (androidx.compose.ui.graphics) under its shrunk name: the
// platform bitmap config of a Compose config value (0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16, 4 HARDWARE).
package app.core;

import android.graphics.Bitmap;
import android.os.Build;

public final class BitmapConfigs {
    private BitmapConfigs() {
    }

    public static Bitmap.Config toBitmapConfig(int config) {
        if (config == 1) return Bitmap.Config.ALPHA_8;
        if (config == 2) return Bitmap.Config.RGB_565;
        if (config == 3 && Build.VERSION.SDK_INT >= 26) return Bitmap.Config.RGBA_F16;
        if (config == 4 && Build.VERSION.SDK_INT >= 26) return Bitmap.Config.HARDWARE;
        return Bitmap.Config.ARGB_8888;
    }
}
