// Stands in for a merged static bag's icon getter as the overlay bag reads it: material's Filled.HighQuality (the quality picker).
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ComposeHelpers2 {
    private ComposeHelpers2() {
    }

    public static ImageVector getHighQualityIcon() {
        return androidx.compose.material.icons.filled.HighQualityKt.getHighQuality(Icons.Filled.INSTANCE);
    }
}
