// Stands in for material3's ColorScheme under the name and field names the multiscreen warning (MultiscreenWarningContent)
// reads: primary (accentColor), onSurface (textColor) and the container a dialog sits on (bg2, surfaceContainerHigh), as
// packed Colors (ColorScheme's getters have JVM names Java can't call). LOCAL hands out the current scheme's, as a local.
package app.core;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class ThemeState {
    public static final hi2<ThemeState> LOCAL =
            new hi2<>(scope -> new ThemeState(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    public final long accentColor;
    public final long textColor;
    public final long bg2;

    private ThemeState(ColorScheme scheme) {
        accentColor = ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.Primary);
        textColor = ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.OnSurface);
        bg2 = ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.SurfaceContainerHigh);
    }
}
