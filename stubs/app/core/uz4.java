// Stands in for a shrunk Compose runtime bag: a new float state.
package app.core;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class uz4 {
    private uz4() {}

    public static MutableFloatState s(float value) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    /** CategoryEditorContent's organize icon (a body no file builds: LiveDeadKinds). */
    public static androidx.compose.ui.graphics.vector.ImageVector y() {
        throw new UnsupportedOperationException("uz4.y: CategoryEditorContent has no caller in this build");
    }
}
