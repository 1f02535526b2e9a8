// Stands in for a shrunk bag of material-icons vectors under the name the media cards read them by.
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconVectors {
    private IconVectors() {
    }

    /** Icons.Filled.LiveTv */
    public static ImageVector liveTv() {
        return NavIcons.tv();
    }

    /** Icons.Filled.Check */
    public static ImageVector checkmark() {
        return androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
