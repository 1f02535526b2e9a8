package app.core

/**
 * What EpgMatcher.matchChannels bound: per XMLTV channel id the names and the ids of the app's
 * channels bound to it, the XMLTV ids left unbound, every bound channel id, and how many bindings
 * each match quality gave (0 = through a saved mapping, 1-4 the matcher's qualities).
 */
data class EpgMatchResult(
    val namesByXmltvId: Map<String, Set<String>>,
    val byXmltvId: Map<String, Set<Int>>,
    val unmatchedXmltvIds: Set<String>,
    val matchedChannels: Set<Int>,
    val qualityCounts: Map<Int, Int>,
)
