// Stands in for a shrunk getter of material-icons' Icons.Filled.CheckCircle, handing on to the real icon.
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class CheckIcons {
    private CheckIcons() {
    }

    public static ImageVector checkCircle() {
        return CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
    }
}
