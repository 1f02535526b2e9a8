// Stands in for material3's LinearProgressIndicator in its compiled form under the name the media cards call it by:
// hands on to nz7.d (colours as packed longs).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressBars {
    private ProgressBars() {
    }

    @SuppressWarnings("unchecked")
    public static void linear(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Function1 drawStopIndicator, Composer composer, int changed) {
        nz7.d(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed);
    }
}
