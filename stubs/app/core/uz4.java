// Stands in for a shrunk Compose runtime bag: a new float state.
package app.core;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class uz4 {
    private uz4() {}

    public static MutableFloatState s(float value) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }
}
