package app.core;

import java.util.Locale;
import app.lorrizo.B;
import kotlin.text.StringsKt;

/**
 * The player's language-tag comparison (track matching for subtitles and audio, on the device and on the cast
 * receiver): PlayerUtils5's languageTagBytes/languagesMatch as the first commit has them, here so the cast and
 * subtitle code need not wait on the whole of PlayerUtils5 (as TrustedKeysCheck does for DeviceManager).
 * The verdict is the native library's (B.n5): false for a missing, empty or "und" tag and whenever it can't run.
 */
public final class LanguageTagMatch {
    private LanguageTagMatch() {
    }

    // Tag, language and ISO3 language separated by NUL characters, for the native matcher.
    public static byte[] languageTagBytes(String tag) {
        if (tag == null) {
            return null;
        }
        String trimmed = StringsKt.trim(tag).toString();
        if (trimmed.length() <= 0) {
            return null;
        }
        String normalized = StringUtils.p2(StringUtils.p2(trimmed, '-'), '_');
        if (normalized.equalsIgnoreCase("und")) {
            return null;
        }
        Locale locale;
        try {
            locale = Locale.forLanguageTag(trimmed.replace('_', '-'));
        } catch (Throwable e) {
            locale = null;
        }
        String language = locale != null ? locale.getLanguage() : null;
        if (language == null) {
            language = "";
        }
        String iso3 = "";
        String iso3Value;
        try {
            iso3Value = locale != null ? locale.getISO3Language() : null;
        } catch (Throwable e) {
            iso3Value = null;
        }
        if (iso3Value != null) {
            iso3 = iso3Value;
        }
        int capacity = iso3.length() + normalized.length() + language.length() + 2;
        return new StringBuilder(capacity).append(normalized).append('\0').append(language).append('\0')
                .append(iso3).toString().getBytes(ix0.a);
    }

    /** False unless both tags give bytes and the native library answers; a LinkageError marks it unusable (-1). */
    public static boolean languagesMatch(String first, String second) {
        byte[] firstBytes = languageTagBytes(first);
        if (firstBytes != null) {
            byte[] secondBytes = languageTagBytes(second);
            if (secondBytes != null && NativeLib.loader.isAvailable()) {
                try {
                    return B.n5(firstBytes, secondBytes);
                } catch (LinkageError e) {
                    NativeLib.status = -1;
                    return false;
                }
            }
        }
        return false;
    }
}
