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

    ThemeVariant(String id) {
        this.id = id;
    }
}
