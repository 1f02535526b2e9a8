// Stands in for a shrunk Compose runtime bag: a new float state.
package app.core;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class uz4 {
    private uz4() {}

    public static MutableFloatState s(float value) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    /** CategoryEditorContent's organize icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector y() {
        return androidx.compose.material.icons.filled.ReorderKt.getReorder(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
