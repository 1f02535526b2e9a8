package app.core;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app palette as a composition local (its default: the dark base with the accent as primary). */
public final class ColorProviders {
    private ColorProviders() {
    }

    public static final ProvidableCompositionLocal palette = CompositionLocalKt.staticCompositionLocalOf(() -> new ColorPalette(
            ColorPalette.black, ColorPalette.black, ColorPalette.black, ColorPalette.black, ColorPalette.black,
            ColorPalette.black, ColorPalette.black, ColorPalette.black, ColorPalette.black));
}
