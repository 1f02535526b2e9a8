// Stands in for androidx.browser's CustomTabsIntent locale helper (browser 1.8.0 is served; it is package-private): the default locale's language tag,
// as the Accept-Language header of a custom tab (MultiTypeHolder.prepareTabIntent).
package app.core

import android.os.LocaleList

object LocaleInfo {
    @JvmStatic
    fun languageTag(): String {
        val locales = LocaleList.getAdjustedDefault()
        return if (locales.size() > 0) locales.get(0).toLanguageTag() else ""
    }
}
