// Stands in for a shrunk material-icons bag: E = Icons.Filled.Replay (the downloads list's catch-up rows).
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ReplayKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class t65 {
    private t65() {}

    public static ImageVector E() {
        return ReplayKt.getReplay(Icons.Filled.INSTANCE);
    }
}
