// Stands in for a shrunk foundation-layout bag: the Row measure policy.
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class dk8 {
    private dk8() {}

    public static ek8 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new ek8(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
