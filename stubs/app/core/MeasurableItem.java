// Stands in for foundation-layout's IntrinsicMeasurable as the FlowLayoutOverflowState copy takes it (a horizontal
// flow), with the library's mainAxisMin/crossAxisMin extensions (FlowLayoutKt, internal to Kotlin) as members.
package app.core;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.ui.layout.IntrinsicMeasurable;

public interface MeasurableItem extends IntrinsicMeasurable {
    default int mainAxisSize(int crossAxisSize) {
        return FlowLayoutKt.mainAxisMin(this, true, crossAxisSize);
    }

    default int crossAxisSize(int mainAxisSize) {
        return FlowLayoutKt.crossAxisMin(this, true, mainAxisSize);
    }
}
