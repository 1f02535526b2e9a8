// Stands in for a shrunk holder of material-icons-extended's Icons.Filled.Tv (the select-channel prompt's icon).
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.TvKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ChannelIcons {
    private ChannelIcons() {
    }

    public static ImageVector tv() {
        return TvKt.getTv(Icons.Filled.INSTANCE);
    }
}
