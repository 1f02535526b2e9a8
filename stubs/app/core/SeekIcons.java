// Stands in for the shrunk icon pickers of the player's double-tap seek badge: material-icons' Replay/Forward icons for
// 5, 10 or 30 seconds (the nearest of those to the seek step), handing on to the real icons.
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.Forward10Kt;
import androidx.compose.material.icons.filled.Forward30Kt;
import androidx.compose.material.icons.filled.Forward5Kt;
import androidx.compose.material.icons.filled.Replay10Kt;
import androidx.compose.material.icons.filled.Replay30Kt;
import androidx.compose.material.icons.filled.Replay5Kt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SeekIcons {
    private SeekIcons() {
    }

    public static ImageVector rewindIcon(Composer composer, int seconds) {
        Icons.Filled icons = Icons.Filled.INSTANCE;
        return seconds <= 5 ? Replay5Kt.getReplay5(icons) : seconds < 30 ? Replay10Kt.getReplay10(icons) : Replay30Kt.getReplay30(icons);
    }

    public static ImageVector forwardIcon(Composer composer, int seconds) {
        Icons.Filled icons = Icons.Filled.INSTANCE;
        return seconds <= 5 ? Forward5Kt.getForward5(icons) : seconds < 30 ? Forward10Kt.getForward10(icons) : Forward30Kt.getForward30(icons);
    }
}
