/*
 * Keeps one Locale, parsed from a tag string or passed in directly. equals, hashCode and toString
 * each recompute toLanguageTag on every call, so instances with the same tag act as the same map
 * key.
 */
package app.core;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

// A wrapper around a Locale that is compared, hashed and printed by its language tag.

public final class AppLocale {
    
    public final Locale locale;

    public AppLocale(String languageTag) {

        // The parsed Locale is stored whatever the tag check below finds; nothing here rejects the
        // input.
        Locale locale = Locale.forLanguageTag(languageTag);
        String tag = locale.toLanguageTag();

        if (Intrinsics.areEqual(tag, "und")) // LanguageTag for an invalid code is "und"
            System.err.getClass();
        
        this.locale = locale;
    }

    public AppLocale(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object other) {

        // Null and other types give false. Otherwise the tags decide, so new AppLocale("en-US")
        // equals new AppLocale(Locale.US).
        if (other == null) return false;
        if (!(other instanceof AppLocale)) return false;

        if (this == other) return true;
        
        String it = this.locale.toLanguageTag();
        String oit = ((AppLocale) other).locale.toLanguageTag();

        return Intrinsics.areEqual(it, oit);
    }

    @Override
    public final int hashCode() {
        String tag = this.locale.toLanguageTag();
        return tag.hashCode();
    }

    @Override
    public final String toString() {
        String tag = this.locale.toLanguageTag();
        return tag;
    }
}
