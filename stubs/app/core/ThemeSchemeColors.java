// Stands in for material3's ColorScheme as the season rows read it through ThemeLocals.colors: the scheme's
// colours in a ThemeColors (Color's getters have JVM names Java can't call; SchemeColors reads them).
package app.core;

import androidx.compose.material3.ColorScheme;

public final class ThemeSchemeColors extends ThemeColors {
    private ThemeSchemeColors(ColorScheme scheme) {
        this.primary = SchemeColors.colorFor(scheme, PaletteUtil.PRIMARY);
    }

    public static ThemeSchemeColors of(ColorScheme scheme) {
        return new ThemeSchemeColors(scheme);
    }
}
