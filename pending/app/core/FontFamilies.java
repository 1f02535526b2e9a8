package app.core;

public abstract class FontFamilies {
    /**
     * These are shared single instances; each named family pairs a generic family name with a
     * descriptive string.
     */
    public static final FallbackFontFamily unspecified = new FallbackFontFamily();
    public static final NamedFontFamily sansSerif = new NamedFontFamily("sans-serif", "FontFamily.SansSerif");
    public static final NamedFontFamily serif = new NamedFontFamily("serif", "FontFamily.Serif");
    public static final NamedFontFamily monospace = new NamedFontFamily("monospace", "FontFamily.Monospace");
    public static final NamedFontFamily cursive = new NamedFontFamily("cursive", "FontFamily.Cursive");
}
