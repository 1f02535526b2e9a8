// Stands in for a shrunk getter of material-icons' Icons.Filled.Pause, handing on to the real icon.
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PauseKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PauseIcons {
    private PauseIcons() {
    }

    public static ImageVector pause() {
        return PauseKt.getPause(Icons.Filled.INSTANCE);
    }
}
