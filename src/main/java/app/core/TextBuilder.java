package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The media cards' title and badge settings: a card's title as shown (its provider tag prefix dropped, as
 * TitleNormalizer.stripPrefix does for stored titles), and whether cards show their rating and favourite badges.
 * The badge locals hold the settings' defaults (ratings off, as SettingsRepository.SHOW_RATINGS reads when unset;
 * the favourite toggle on) unless a screen provides its values.
 */
public final class TextBuilder {
    public static final ProvidableCompositionLocal<Boolean> showRatings = CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.FALSE);
    public static final ProvidableCompositionLocal<Boolean> showFavorites = CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.TRUE);

    private TextBuilder() {
    }

    public static String display(String title, Composer composer) {
        return title == null ? "" : TitleNormalizer.stripPrefix(title);
    }
}
