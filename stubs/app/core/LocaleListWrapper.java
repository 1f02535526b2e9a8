// Stands in for androidx.core's LocaleListCompat over a platform list (its constructor is private there): get
// is the platform list's, null past the end.
package app.core;

import java.util.Locale;

public final class LocaleListWrapper {
    public final PlatformLocaleList impl;

    public LocaleListWrapper(PlatformLocaleList impl) {
        this.impl = impl;
    }

    public Locale get(int index) {
        return impl.get(index);
    }
}
