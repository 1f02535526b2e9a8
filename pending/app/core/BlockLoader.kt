/*
 * Loads the user's series under the fallback server's profile and keeps those that pass the active
 * category and type filters. Each kept series is tagged with the language, codec and quality
 * parsed from its name, then the list is sorted.
 */
package app.core

internal class BlockLoader(private val repo: MediaRepository, private val userId: Int) {

    suspend fun load(): List<SeriesEntry> = try {
        val server = repo.apiService.loadFallback()
        val profileId = server?.id ?: return emptyList()
        val ids = listOf(userId.toString())
        val series = repo.database.loadSeries(profileId, ids)
        val filters = repo.buildSeriesFilters(null)
        series.filter {
            filters.hasActiveSeries(it.getCategoryId(), it.getTypeCode())
        }.map { s ->
            val parsed = QualityParser.parseReleaseSummary(s.getName(), null)
            SeriesEntry(s, parsed.getLanguage(), parsed.getCodec(), parsed.getQuality())
        }.sortedWith(SortComparator(18))
    } catch (e: Exception) {
        e.message
        emptyList()
    }
}
