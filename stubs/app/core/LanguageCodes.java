// Stands in for the shrunk name of media3's Util as LangPair (a copy of media3's Label) calls it: each member
// hands on to androidx.media3.common.util.Util.
package app.core;

import androidx.media3.common.util.Util;

public final class LanguageCodes {
    private LanguageCodes() {
    }

    /** A bundle field key: the index in base 36 (Util.intToStringMaxRadix). */
    public static String load(int index) {
        return Util.intToStringMaxRadix(index);
    }

    /** The normalized (ISO 639) form of a language code (Util.normalizeLanguageCode). */
    public static String normalize(String language) {
        return Util.normalizeLanguageCode(language);
    }
}
