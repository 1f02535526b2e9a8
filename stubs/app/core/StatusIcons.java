// Stands in for a shrunk getter of material-icons' Icons.Filled.Tv, handing on to the real icon.
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.TvKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Each getter hands back a real Material filled icon, unchanged.
 */
public final class StatusIcons {
    public static ImageVector checkIcon() {
        return androidx.compose.material.icons.filled.CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
    }

    public static ImageVector error() {
        return androidx.compose.material.icons.filled.ErrorKt.getError(Icons.Filled.INSTANCE);
    }

    public static ImageVector language() {
        return androidx.compose.material.icons.filled.LanguageKt.getLanguage(Icons.Filled.INSTANCE);
    }

    public static ImageVector statusIcon() {
        return TvKt.getTv(Icons.Filled.INSTANCE);
    }
}
