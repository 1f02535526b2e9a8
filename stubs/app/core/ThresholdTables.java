// Stands in for animation-core's table of visibility thresholds by value converter (VisibilityThresholdMap), as
// ComposeHelpersKt's copy of the pager fling reads it.
package app.core;

import androidx.compose.animation.core.VisibilityThresholdsKt;
import java.util.Map;

public final class ThresholdTables {
    public static final Map DEFAULTS = VisibilityThresholdsKt.getVisibilityThresholdMap();

    private ThresholdTables() {
    }
}
