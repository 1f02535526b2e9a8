// Stands in for material3's LocalColorScheme and ColorScheme.fromToken as the decompiled RadioButton copy
// (QueryUtil.MediaToggleButton) reads them, with the radio colours each scheme caches (ColorScheme's own cache field
// is internal): tokens are PRIMARY, ON_SURFACE_VARIANT, ON_SURFACE (SchemeColors reads the colour).
package app.core;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import java.util.Map;
import java.util.WeakHashMap;

public final class PaletteUtil {
    private PaletteUtil() {
    }

    public static final int PRIMARY = 0;
    public static final int ON_SURFACE_VARIANT = 1;
    public static final int ON_SURFACE = 2;

    public static final CompositionLocal<ColorScheme> LOCAL_PALETTE = ColorSchemeKt.getLocalColorScheme();

    private static final Map<ColorScheme, ColorSet> CACHE = new WeakHashMap<>();

    public static long colorFor(ColorScheme scheme, int token) {
        return SchemeColors.colorFor(scheme, token);
    }

    /** The radio colours built for this scheme, or null. */
    public static ColorSet cachedColors(ColorScheme scheme) {
        synchronized (CACHE) {
            return CACHE.get(scheme);
        }
    }

    public static void cacheColors(ColorScheme scheme, ColorSet colors) {
        synchronized (CACHE) {
            CACHE.put(scheme, colors);
        }
    }
}
