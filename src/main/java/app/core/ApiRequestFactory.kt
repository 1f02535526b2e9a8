package app.core

import java.util.Locale

/** Picks the regions TMDB's region-bound lists (watch providers, discover) are asked for. */
class ApiRequestFactory {
    /**
     * The regions to try, first preferred: the region set (override), the country of locale ("en-US" gives
     * "US"), then the device's country; only two-letter codes, each once.
     */
    fun candidateRegions(locale: String, override: String?): List<String> =
        listOfNotNull(override, locale.substringAfter('-', ""), Locale.getDefault().country)
            .map { it.trim().uppercase(Locale.ROOT) }
            .filter { it.matches(Regex("[A-Z]{2}")) }
            .distinct()
}
