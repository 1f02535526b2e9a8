// Stands in for a merged static bag's icon getter as the overlay bag reads it: material's AutoMirrored.Filled.ArrowBack.
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class AppUtils4 {
    private AppUtils4() {
    }

    public static ImageVector getArrowBackIcon() {
        return androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
