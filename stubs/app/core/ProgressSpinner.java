// Stands in for material3's CircularProgressIndicator under the shrunk name the subtitle download rows call
// (ProgressIndicators hands on to the real one with the same parameters and defaults).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProgressSpinner {
    private ProgressSpinner() {
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
                                Composer composer, int changed, int defaults) {
        ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
