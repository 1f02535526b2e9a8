// Stands in for androidx.core's WindowCompat per-API implementations (Api35Impl/Api30Impl.setDecorFitsSystemWindows)
// under the names QueryUtil.setLightStatusBars calls; each hands on to the real WindowCompat.
package app.core;

import android.view.Window;

public final class WindowCompat {
    private WindowCompat() {
    }

    public static void setFitsApi35(Window window, boolean fits) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, fits);
    }

    public static void setFitsApi30(Window window, boolean fits) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, fits);
    }
}
