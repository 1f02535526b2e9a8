package app.core;

import androidx.compose.runtime.Composer;

/**
 * The app's palette (Colors) under the shrunk name some screens use: b the theme's primary, c the dialog and
 * row surface, d the card background; e the main text, f muted text.
 */
public final class l51 {
    public static final long e = Colors.e;
    public static final long f = Colors.f;

    private l51() {}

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
