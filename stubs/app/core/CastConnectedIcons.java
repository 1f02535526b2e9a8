// Stands in for a shrunk holder of material-icons-extended's Icons.Filled.CastConnected.
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CastConnectedKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class CastConnectedIcons {
    private CastConnectedIcons() {
    }

    public static ImageVector castConnected() {
        return CastConnectedKt.getCastConnected(Icons.Filled.INSTANCE);
    }
}
