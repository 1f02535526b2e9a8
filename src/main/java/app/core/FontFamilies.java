/*
 * Shared font family constants: one default family and four generic families, each built once when
 * the class loads.
 */
package app.core;

import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.text.font.DefaultFontFamily;

public abstract class FontFamilies {
    public static final DefaultFontFamily unspecified = new DefaultFontFamily();
    /**
     * Each generic family pairs the platform family name with the label its toString returns.
     */
    public static final GenericFontFamily sansSerif = new GenericFontFamily("sans-serif", "FontFamily.SansSerif");
    public static final GenericFontFamily serif = new GenericFontFamily("serif", "FontFamily.Serif");
    public static final GenericFontFamily monospace = new GenericFontFamily("monospace", "FontFamily.Monospace");
    public static final GenericFontFamily cursive = new GenericFontFamily("cursive", "FontFamily.Cursive");
}
