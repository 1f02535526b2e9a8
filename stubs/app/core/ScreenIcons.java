// Stands in for a merged bag of player-screen icon getters: material's Filled.Fullscreen and Filled.Speed (playback speed).
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ScreenIcons {
    private ScreenIcons() {
    }

    public static ImageVector getFullscreenIcon() {
        return androidx.compose.material.icons.filled.FullscreenKt.getFullscreen(Icons.Filled.INSTANCE);
    }

    public static ImageVector getPlaybackSpeedIcon() {
        return androidx.compose.material.icons.filled.SpeedKt.getSpeed(Icons.Filled.INSTANCE);
    }
}
