package app.core

/**
 * What MediaRepository.findMatches found for a batch of title queries: for each query key the matching series
 * ids in first-seen order, and each matched series (the copy of the first account that holds the id).
 */
data class SeriesMatchResult(
    val matchesByKey: Map<Int, List<Int>>,
    val seriesById: Map<Int, Series>,
) {
    companion object {
        private val EMPTY = SeriesMatchResult(emptyMap(), emptyMap())

        fun empty(): SeriesMatchResult = EMPTY
    }
}
