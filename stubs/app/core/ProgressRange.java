// Stands in for a scroll-like state over [0, max] (ActionHandler3 case 13 clamps each step into it): the current
// value and the maximum as float states.
package app.core;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public class ProgressRange {
    public final MutableFloatState current = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    public final MutableFloatState max = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
}
