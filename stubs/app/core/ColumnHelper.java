// Stands in for Compose foundation's columnMeasurePolicy (the composable that remembers a Column's policy) under the
// shrunk name the player settings screens call, its policy kept as a MeasurePolicyBox.
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class ColumnHelper {
    private ColumnHelper() {
    }

    public static MeasurePolicyBox columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
                                                       Composer composer, int changed) {
        return new MeasurePolicyBox(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
