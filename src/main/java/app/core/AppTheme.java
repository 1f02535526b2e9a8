package app.core;

import androidx.compose.runtime.Composer;

/**
 * The app's theme as the activity's root content applies it: the theme variant key and the accent seed (unsigned
 * ARGB) chosen in the settings, handed to PersonIcons.applyAccountTheme, which builds the palette and composes the
 * app inside it.
 */
public final class AppTheme {
    private AppTheme() {
    }

    public static void render(String globalTheme, String themeKey, long accentColor, Composer composer, int changed) {
        PersonIcons.applyAccountTheme(globalTheme, themeKey, accentColor, composer, changed);
    }
}
