package app.core;

/**
 * The app's background themes. The order is the order of ThemeColors.buildScheme's palettes (by ordinal):
 * dark, AMOLED black, midnight blue, soft gray, charcoal, forest, coffee, bordeaux; id is the key the settings
 * store and the theme-background labels read ("dark", "amoled", "midnight", "soft_gray", ...).
 */
public enum ThemeVariant {
    DARK_DEFAULT("dark"),
    AMOLED_BLACK("amoled"),
    MIDNIGHT_BLUE("midnight"),
    SOFT_GRAY("soft_gray"),
    CHARCOAL("charcoal"),
    FOREST("forest"),
    COFFEE("coffee"),
    BORDEAUX("bordeaux");

    public final String id;
    /** The same settings key as id, under the name PersonIcons.applyAccountTheme reads. */
    public final String key;

    /** The variants in declaration order (Kotlin's enum entries). */
    public static final java.util.List<ThemeVariant> ENTRIES = java.util.List.of(values());
    /** The Kotlin companion object the compiled callers touch (it holds nothing). */
    public static final Companion Companion = new Companion();

    ThemeVariant(String id) {
        this.id = id;
        this.key = id;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
