// Stands in for a shrunk getter of material-icons' Icons.Filled.PlayArrow, handing on to the real icon.
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PlayIcons {
    private PlayIcons() {
    }

    public static ImageVector playArrow() {
        return PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    }
}
