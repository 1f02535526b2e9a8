// Stands in for a shrunk material3 bag: the theme's typography, as its token set, and the restore icon.
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RestoreKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;

public final class vy4 {
    private vy4() {}

    public static k0b l(Composer composer) {
        return new k0b((Typography) composer.consume(TypographyKt.getLocalTypography()));
    }

    public static ImageVector k() {
        return RestoreKt.getRestore(Icons.Filled.INSTANCE);
    }
}
