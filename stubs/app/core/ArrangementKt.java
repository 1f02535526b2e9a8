// Stands in for a shrunk bag of foundation-layout's Box helpers (as the screens name it): the cached Box
// measure policy and the content-less Box, handing on through BoxLayout to the real ones.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ArrangementKt {
    private ArrangementKt() {
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }

    public static oz4 c(Alignment alignment, boolean propagateMinConstraints) {
        return new oz4(BoxLayout.measurePolicy(alignment, propagateMinConstraints));
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxLayout.box(modifier, composer, changed);
    }

    public static void placeChild(Object scope, Placeable placeable, Object measurable, Object direction, int width, int height, Object alignment) {
        throw new UnsupportedOperationException("PlayerStateLambda kind 0 is built by no file");
    }
}
