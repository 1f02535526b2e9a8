// Stands in for a shrunk material-icons bag: z = Icons.Filled.FiberManualRecord (the downloads list's recordings); s: DbQueryFunction kind 6's shape (built by no file), refuses.
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FiberManualRecordKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class e64 {
    private e64() {}

    public static ImageVector z() {
        return FiberManualRecordKt.getFiberManualRecord(Icons.Filled.INSTANCE);
    }

    public static ui s(Pipeline pipeline, float halfWidth) {
        throw new UnsupportedOperationException();
    }
}
