// Stands in for foundation-layout's Box measure policy (maybeCachedBoxMeasurePolicy) under the name the settings
// lambdas call it by; hands on to BoxLayout.
package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxMeasure {
    private BoxMeasure() {
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }
}
