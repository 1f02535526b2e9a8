// Stands in for material3's typography local under the name the multiscreen warning reads it by: the same key
// ThemeTokens holds.
package app.core;

public final class AppTypography {
    public static final hi2 typography = ThemeTokens.typography;

    private AppTypography() {
    }
}
