// Stands in for a shrunk holder of material-icons' Icons.Filled.Cast and Icons.Filled.Error (the player's cast
// button and error badge), and the icon caches the player settings read.
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CastKt;
import androidx.compose.material.icons.filled.ErrorKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PlayerIcons {
    private PlayerIcons() {
    }

    public static ImageVector verticalAlignBottom, memory;

    public static ImageVector cast() {
        return CastKt.getCast(Icons.Filled.INSTANCE);
    }

    public static ImageVector error() {
        return ErrorKt.getError(Icons.Filled.INSTANCE);
    }
}
