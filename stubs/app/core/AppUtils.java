// Stands in for a shrunk material-icons bag as the settings lambdas read it: the play-circle icon (Filled); the settings hub's player and general cards; the channel-mapping offset row's chevron.
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayCircleKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class AppUtils {
    private AppUtils() {
    }

    public static ImageVector playerIcon() {
        return androidx.compose.material.icons.filled.SmartDisplayKt.getSmartDisplay(Icons.Filled.INSTANCE);
    }

    public static ImageVector chevronIcon() {
        return androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static ImageVector generalIcon() {
        return androidx.compose.material.icons.filled.SettingsKt.getSettings(Icons.Filled.INSTANCE);
    }

    public static ImageVector getPlayCircleIcon() {
        return PlayCircleKt.getPlayCircle(Icons.Filled.INSTANCE);
    }
}
