package app.core

import java.util.Locale

/**
 * EpgMatcher.normalizeName's replacement for a matched leading/trailing code: a quality tag (group 1
 * upper-cased, Locale.ROOT, in EpgMatcher.UPPER_QUALITY_TAGS: HD, FHD ...) keeps the matched text,
 * any other code (a country prefix such as "UK |") is removed.
 */
class QualityTagKeeper : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence =
        if (match.groupValues[1].uppercase(Locale.ROOT) in EpgMatcher.UPPER_QUALITY_TAGS) match.value else ""
}
