// Stands in for the shrunk name of material3's LocalTypography: hands on to the real composition local.
package app.core;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyLocals {
    public static final ProvidableCompositionLocal<Typography> LOCAL_TYPOGRAPHY = TypographyKt.getLocalTypography();
    public static final ProvidableCompositionLocal<Typography> LOCAL = LOCAL_TYPOGRAPHY;
    public static final ProvidableCompositionLocal<Typography> localTypography = LOCAL_TYPOGRAPHY;
    public static final ProvidableCompositionLocal<Typography> current = LOCAL_TYPOGRAPHY;
    public static final ProvidableCompositionLocal<Typography> typography = LOCAL_TYPOGRAPHY;

    private TypographyLocals() {
    }
}
