// Stands in for the composition local of the material3 sheet copy's configuration (a default SheetConfig).
package app.core;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class SheetLocals {
    public static final ProvidableCompositionLocal config = CompositionLocalKt.staticCompositionLocalOf(SheetConfig::new);

    private SheetLocals() {
    }
}
