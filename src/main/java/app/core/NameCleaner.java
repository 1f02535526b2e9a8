/*
 * Produces the display name of a channel category inside composition. It reads FormatOptions from
 * the LocalTextConfig composition local and caches the cleaned name until the raw name or the
 * options change. Configured prefixes and suffixes are stripped case-insensitively in repeated
 * passes, and the name can then be passed through NameFilter.
 */
package app.core;

import java.util.List;
import kotlin.text.StringsKt;
import kotlin.text.CharsKt;
import androidx.compose.runtime.Composer;

public abstract class NameCleaner {
    public static final hi2 LocalTextConfig = new hi2(0, new rb(24));

    public static final String cleanName(Channel2 category, Composer composer) {
        ComposerImpl compose = ComposerImpl.of(composer);
        compose.b0(487249523);
        // A null category yields an empty string. The p(false) call before each return mirrors the
        // b0 call at entry.
        if (category == null) {
            compose.p(false);
            return "";
        }
        FormatOptions options = (FormatOptions) compose.j(LocalTextConfig);
        boolean changed = compose.f(category.getNameOrUnknown()) | compose.f(options);
        Object cached = compose.P();
        if (changed || cached == Composer.Companion.getEmpty()) {
            boolean keepOnlyMostlyAlphaName = options.keepOnlyMostlyAlphaName;
            AffixRules rules = options.affixRules;
            String original = category.getNameOrUnknown();
            List suffixes = rules.suffixes;
            List prefixes = rules.prefixes;
            // Stripping is skipped when there are no rules or the name is empty.
            if ((!prefixes.isEmpty() || !suffixes.isEmpty()) && original.length() != 0) {
                // Example: prefixes ["UK:"], suffixes ["HD"], name "UK: News HD". Pass one removes
                // the prefix, giving "News HD", then the suffix, giving "News", and marks
                // stripped. Pass two matches nothing, so the loop stops with "News".
                String trimmed = StringsKt.trim(original).toString();
                // Strip configured prefixes and suffixes, at most four passes.
                int pass = 0;
                boolean stripped = true;
                while (stripped) {
                    int nextPass = pass + 1;
                    // Passes 0 through 3 run, so there are at most four passes even if rules keep
                    // matching.
                    if (pass >= 4) {
                        break;
                    }
                    stripped = false;
                    for (String prefix : (List<String>) prefixes) {
                        // The name must be strictly longer than the affix, so a name equal to a
                        // prefix is never emptied.
                        if (trimmed.length() > prefix.length() && StringsKt.startsWith(trimmed, prefix, true)) {
                            trimmed = StringsKt.trimStart(trimmed.substring(prefix.length())).toString();
                            stripped = true;
                        }
                    }
                    for (String suffix : (List<String>) suffixes) {
                        if (trimmed.length() > suffix.length() && StringsKt.endsWith(trimmed, suffix, true)) {
                            String rest = trimmed.substring(0, trimmed.length() - suffix.length());
                            // Drop trailing whitespace.
                            int end = rest.length();
                            while (end > 0 && CharsKt.isWhitespace(rest.charAt(end - 1))) {
                                end--;
                            }
                            trimmed = rest.subSequence(0, end).toString();
                            stripped = true;
                        }
                    }
                    pass = nextPass;
                }
                // If stripping leaves only whitespace, the untrimmed original name is kept.
                if (!StringsKt.isBlank(trimmed)) {
                    original = trimmed;
                }
            }
            // The filter applies whether or not any stripping ran.
            if (keepOnlyMostlyAlphaName) {
                original = NameFilter.filter(original);
            }
            cached = original;
            compose.l0(cached);
        }
        String merged = (String) cached;
        compose.p(false);
        return merged;
    }
}
