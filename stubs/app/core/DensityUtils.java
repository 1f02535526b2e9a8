// Stands in for Compose's Density(Context) factory (AndroidDensity.android.kt) under the shrunk name PipUtils calls.
package app.core;

import android.content.Context;
import androidx.compose.ui.unit.AndroidDensity_androidKt;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static DisplayDensity fromContext(Context context) {
        return new DisplayDensity(AndroidDensity_androidKt.Density(context));
    }
}
