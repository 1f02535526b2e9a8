// Stands in for a shrunk bag of material3's theme locals under the name the settings lambdas read them by: the
// typography local, the same key ThemeTokens holds, and the colour scheme's local as ThemeColors.
package app.core;

public final class ThemeLocals {
    public static final hi2 TYPOGRAPHY = ThemeTokens.typography, typography = TYPOGRAPHY;
    /** The theme's colours as the season rows read them: material3's colour scheme where it is read, as a ThemeColors. */
    public static final hi2<ThemeColors> colors =
            new hi2<>(scope -> ThemeSchemeColors.of(scope.getCurrentValue(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())));

    private ThemeLocals() {
    }
}
