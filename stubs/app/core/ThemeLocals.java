// Stands in for a shrunk bag of material3's theme locals under the name the settings lambdas read them by: the
// typography local, the same key ThemeTokens holds.
package app.core;

public final class ThemeLocals {
    public static final hi2 TYPOGRAPHY = ThemeTokens.typography, typography = TYPOGRAPHY;

    private ThemeLocals() {
    }
}
