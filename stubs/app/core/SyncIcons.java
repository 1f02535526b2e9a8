// Stands in for a shrunk getter of material-icons' Icons.Filled.Sync, handing on to the real icon.
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SyncKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SyncIcons {
    public static ImageVector syncIcon() {
        return SyncKt.getSync(Icons.Filled.INSTANCE);
    }
}
