package app.core

import java.text.Normalizer
import java.util.regex.Pattern

class SearchMoviesCoroutine {

    companion object {
        /** True if the normalized title starts with one of the candidates followed by a further word. */
        @JvmStatic
        fun containsTitle(title: String?, lt: List<String>): Boolean {
            title ?: return false
            val normalizedTitle = normalize(title) ?: return false
            if (lt.isEmpty()) return false

            // Candidates are used as given, so they must already be normalized. The trailing space
            // requires a whole-word prefix: "star wars episode" matches "star wars" but not
            // "star".
            for( candidate in lt) {
                if (normalizedTitle.length > candidate.length &&
                    normalizedTitle.startsWith("$candidate ", false)
                )
                    return true
            }
            return false
        }

        /** Lowercases, strips diacritics and turns every run of non-alphanumerics into one space. */
        @JvmStatic
        fun normalize(str: String): String {
            val temp = Normalizer.normalize(str.lowercase(), Normalizer.Form.NFD);
            // NFD above splits "é" into "e" plus a combining mark, so removing the marks leaves
            // the base letter.
            val withOutDiactrits = Pattern.compile("\\p{M}+").matcher(temp).replaceAll("");
            val alnumspaces = Pattern.compile("[^\\p{L}\\p{N}]+").matcher(withOutDiactrits)
                .replaceAll(" ");
            return alnumspaces.trim().toString();
        }
    }
}
