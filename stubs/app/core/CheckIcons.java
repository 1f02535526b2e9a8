// Stands in for a shrunk getter of material-icons' Icons.Filled.CheckCircle, handing on to the real icon.
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class CheckIcons {
    private CheckIcons() {
    }

    /** Icons.Filled.Check. */
    public static ImageVector check() {
        return CheckKt.getCheck(Icons.Filled.INSTANCE);
    }

    public static ImageVector checkCircle() {
        return CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
    }
}
