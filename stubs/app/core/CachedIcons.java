// Stands in for material-icons' lazily built icon fields (the shrunk holder of Icons.Filled.Update's cache).
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class CachedIcons {
    public static ImageVector update;
    public static ImageVector installMobile;
}
