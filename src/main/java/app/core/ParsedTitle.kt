package app.core

import java.util.Locale

/**
 * What a release name tells of one variant of a title (TitleNormalizer.parse): its quality bucket, the title
 * without its tags, its language tag, and the score that ranks the variants sharing a TMDB id: the quality
 * first, then how well the language tag suits the preferred language.
 */
data class ParsedTitle(val quality: Quality, val cleanTitle: String, val tags: String?, val score: Int) {
    companion object {
        @JvmStatic
        fun of(name: String, language: String?): ParsedTitle {
            val lower = name.lowercase(Locale.ROOT)
            var quality = Quality.UNKNOWN
            val qualityTags = TitleNormalizer.qualityTagPattern.nativePattern.matcher(lower)
            while (qualityTags.find()) {
                val found = when (qualityTags.group(1)) {
                    "4k", "uhd", "2160p" -> Quality.UHD_4K
                    "fhd", "1080p" -> Quality.FHD
                    "hd", "720p" -> Quality.HD
                    "sd", "480p" -> Quality.SD
                    else -> null
                }
                if (found != null && found.priority > quality.priority) quality = found
            }
            val languageTag = TitleNormalizer.languageTagPattern.nativePattern.matcher(lower)
            val tag = if (languageTag.find()) languageTag.group(1) else null
            return ParsedTitle(quality, TitleNormalizer.cleanTitle(name), tag, quality.priority * 10 + languageScore(tag, language))
        }

        // The tags are the French releases' ones: vf dubbed, vostfr/vost subtitled, vo original, multi several.
        private fun languageScore(tag: String?, language: String?): Int {
            val french = language.equals("fr", ignoreCase = true)
            return when (tag) {
                null -> 0
                "multi" -> 4
                "vf" -> if (french) 5 else 0
                "vo" -> if (french) 1 else 5
                else -> if (french) 2 else 1
            }
        }
    }
}
