// Stands in for a shrunk foundation-layout bag: the Box measure policy.
package app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class ff0 {
    private ff0() {}

    public static oz4 c(Alignment alignment, boolean propagateMinConstraints) {
        return new oz4(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
