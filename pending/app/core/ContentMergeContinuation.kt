/*
 * Builds two display lists for one account from series data. The primary list starts from the
 * already fetched series and, on a forced refresh of a Stalker account, adds freshly synced ones.
 * The secondary list holds category-merged series whose ids are not in the primary set. Both lists
 * pass the visibility filters and are mapped to list items.
 */
package app.core

import app.core.MediaRepository as SeriesRepository

suspend fun SeriesRepository.mergeContent(
    account: AccountEntity,
    fetchedRaw: Map<Long, List<Series>>,
    isForceRefresh: Boolean,
    allSeriesCategoryIds: List<String>,
    limit: Int
): Pair<List<SeriesListItem>, List<SeriesListItem>> {
    // If building the filters throws, HiddenContentFilter.none is used, so a filter failure does
    // not abort the merge.
    val filters = try {
        buildSeriesFilters(account.id)
    } catch (e: Exception) {
        HiddenContentFilter.none
    }

    // An account with no entry in the map starts from an empty list.
    val initialData = fetchedRaw[account.id] ?: emptyList()
    var episodeSupplement = initialData

    // Optional episodeEntity sync (Stalker)
    if (isForceRefresh && account.isStalkerAccount && allSeriesCategoryIds.isNotEmpty()) {
        // The sync runs only when tryRecordThrottled returns true.
        if (cacheStore.tryRecordThrottled(limit, account.id)) {
            try {
                val synced = syncEpisodes(account, limit, allSeriesCategoryIds)
                episodeSupplement = initialData + synced
            } catch (e: Exception) {
                // A failed sync keeps only the fetched series.
                episodeSupplement = initialData
            }
        }
    }

    // Build a supplemental set of episodeEntity fetched by category
    val fallbackSeriesByCategory: List<Series>
    if (allSeriesCategoryIds.isNotEmpty()) {
        // These ids include synced series, so they are excluded too. For example, primary ids {1,
        // 2} and category results 2 and 3 leave only 3 as an orphan.
        val alreadyFetchedIds = episodeSupplement.map { it.seriesId }.toSet()
        fallbackSeriesByCategory = mergeEpisodesByCategory(
            sourceId = account.id,
            categoryIds = allSeriesCategoryIds
        ).filter { it.seriesId !in alreadyFetchedIds }
    } else {
        fallbackSeriesByCategory = emptyList()
    }

    // Process each set
    fun processSeriesSet(seriesList: List<Series>): List<SeriesListItem> {
        return seriesList
            .filter { item -> filters.isVisible(item.categoryId, item.seriesId) }
            .map { item ->
                val summary = ContentParser.parseReleaseSummary(item.nameOrUnknown, null)
                SeriesListItem(item, summary.title, summary.year, summary.quality, account.displayName)
            }
    }

    // Only the primary set is de-duplicated by series id
    val seen = HashSet<Int>()
    // Duplicates are dropped before visibility filtering, and the first occurrence wins. Fetched
    // series come before synced ones, so [1, 2, 1] keeps the first 1.
    val sections = processSeriesSet(episodeSupplement.filter { seen.add(it.seriesId) })
    val sectionsOrphan = processSeriesSet(fallbackSeriesByCategory)

    return Pair(sections, sectionsOrphan)
}
