// Stands in for a shrunk foundation-layout bag: the Column measure policy.
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class a61 {
    private a61() {}

    public static c61 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new c61(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
