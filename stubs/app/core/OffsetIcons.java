// Stands in for a shrunk getter of material-icons' Icons.Filled.MoreTime, handing on to the real icon.
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreTimeKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class OffsetIcons {
    public static ImageVector offsetIcon() {
        return MoreTimeKt.getMoreTime(Icons.Filled.INSTANCE);
    }
}
