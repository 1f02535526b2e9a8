// Stands in for a shrunk holder of the theme's colour local (ThemeLocals.colors under another name).
package app.core;

public final class ThemeColorLocals {
    public static final hi2<ThemeColors> LOCAL = ThemeLocals.colors;

    private ThemeColorLocals() {
    }
}
