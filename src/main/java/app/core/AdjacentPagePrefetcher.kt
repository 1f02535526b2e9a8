/*
 * Loads the TMDB details of one season and then of its neighbours, as a CollectorTask. The
 * requested season is always loaded. The seasons just before and after it are loaded only if the
 * series lists them and the view model's loaded-season map has no entry for them yet.
 */
package app.core

class AdjacentPagePrefetcher(
    private val store: SeriesDetailsViewModel,
    private val sourceId: Int,
    private val index: Int,
    private val pages: EnrichedSeriesDetails,
) : CollectorTask() {
    /** The form TaskCoroutine launches: the coroutine's completion last (unused; launch gives its own). */
    constructor(store: SeriesDetailsViewModel, sourceId: Int, index: Int, pages: EnrichedSeriesDetails, completion: kotlin.coroutines.Continuation<*>?) :
        this(store, sourceId, index, pages)

    override suspend fun run() = prefetch()

    suspend fun prefetch() {
        store.loadTmdbSeason(sourceId, index)

        val previousNumber = index - 1
        val hasPrevious = pages.getSeasons().any { it.getSeasonNumber() == previousNumber }
        // For example, with index 3, season 2 is fetched only when the series has a season
        // numbered 2 and loadedSeasons has no key 2. The map is read again after each load, so it
        // sees entries added in the meantime.
        if (hasPrevious && previousNumber !in (store.loadedSeasons.value as Map<Any?, Any?>)) {
            store.loadTmdbSeason(sourceId, previousNumber)
        }

        val nextNumber = index + 1
        val next = pages.getSeasons().firstOrNull { it.getSeasonNumber() == nextNumber }
        if (next != null && nextNumber !in (store.loadedSeasons.value as Map<Any?, Any?>)) {
            store.loadTmdbSeason(sourceId, nextNumber)
        }
    }
}

/** The seasons whose TMDB details are loaded already, by season number. */
private val SeriesDetailsViewModel.loadedSeasons: kotlinx.coroutines.flow.StateFlow<Map<Int, *>> get() = tmdbSeasons
