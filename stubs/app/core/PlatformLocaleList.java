// Stands in for androidx.core's LocaleListPlatformWrapper (package-private there): a platform LocaleList.
package app.core;

import android.os.LocaleList;
import java.util.Locale;

public final class PlatformLocaleList {
    public final LocaleList locales;

    public PlatformLocaleList(LocaleList locales) {
        this.locales = locales;
    }

    public Locale get(int index) {
        return locales.get(index);
    }
}
