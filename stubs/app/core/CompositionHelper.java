// Stands in for a shrunk foundation-layout bag as ComposeLambda3 case 19 calls it: the measure policy of the column
// its two label lines sit in (the given vertical arrangement; a centred alignment centres them horizontally,
// otherwise they start at the start edge), handing on to foundation's columnMeasurePolicy.
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class CompositionHelper {
    private CompositionHelper() {
    }

    public static MeasurePolicy rememberBoxMeasurePolicy(Arrangement.Vertical arrangement, Alignment alignment, Composer composer, int changed) {
        Alignment.Horizontal horizontal = alignment == Alignment.Companion.getCenter()
                ? Alignment.Companion.getCenterHorizontally() : Alignment.Companion.getStart();
        return ColumnKt.columnMeasurePolicy(arrangement, horizontal, composer, changed);
    }
}
