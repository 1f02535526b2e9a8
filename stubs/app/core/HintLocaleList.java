// Stands in for Compose's LocaleList (androidx.compose.ui.text.intl) as the first commit's ImeOptions copy reads it:
// the hint locales as a `locales` list, DEFAULT the empty list; equal when the locales are.
package app.core;

import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import java.util.List;

public final class HintLocaleList {
    public static final HintLocaleList DEFAULT = new HintLocaleList(LocaleList.Companion.getEmpty().getLocaleList());

    public final List<Locale> locales;

    public HintLocaleList(List<Locale> locales) {
        this.locales = locales;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof HintLocaleList && locales.equals(((HintLocaleList) other).locales));
    }

    @Override
    public int hashCode() {
        return locales.hashCode();
    }

    @Override
    public String toString() {
        return "LocaleList(localeList=" + locales + ")";
    }
}
