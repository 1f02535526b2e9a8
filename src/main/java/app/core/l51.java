package app.core;

import androidx.compose.runtime.Composer;

/**
 * The app's palette (Colors) under the shrunk name some screens use: b the theme's primary, c the dialog and
 * row surface, d the card background; e the main text, f muted text.
 */
public final class l51 {
    public static final long e = Colors.e;
    public static final long f = Colors.f;
    // PersonIcons.applyAccountTheme's fixed scheme roles: a inversePrimary (the accent), b onTertiary, c onSecondary,
    // d onBackground, i error, l tertiary, m scrim (plain choices for the dark theme; the values are in no file).
    public static final long a = Colors.a;
    public static final long b = Colors.black;
    public static final long c = Colors.black;
    public static final long d = Colors.white;
    public static final long i = Colors.i;
    public static final long l = Colors.generalTint;
    public static final long m = Colors.black;

    private l51() {}

    /** The theme's background (the downloads screen's scaffold). */
    public static long a(Composer composer) {
        return Colors.background(composer);
    }

    public static long b(Composer composer) {
        return Colors.b(composer);
    }

    public static long c(Composer composer) {
        return Colors.surface(composer);
    }

    public static long d(Composer composer) {
        return Colors.cardColor(composer);
    }
}
