// Stands in for material3's LocalTypography under another shrunk name (see TypographyLocals).
package app.core;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyLocal {
    public static final ProvidableCompositionLocal<Typography> CURRENT = TypographyLocals.LOCAL_TYPOGRAPHY, LOCAL = CURRENT;

    private TypographyLocal() {
    }

    public static final ProvidableCompositionLocal<Typography> a = CURRENT;
}
