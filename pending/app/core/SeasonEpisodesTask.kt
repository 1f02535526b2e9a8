package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The series details screen's TMDB season load (TaskSuspendLambda kind 16, one launch per season number): loads
 * season [seasonNumber] of TMDB show [tmdbId] into [viewModel]'s season cache. [kind] is the lambda's slot (2).
 */
class SeasonEpisodesTask(
    val viewModel: SeriesDetailsViewModel,
    val tmdbId: Int,
    val seasonNumber: Int,
    completion: Continuation<*>?,
    val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { viewModel.loadTmdbSeason(tmdbId, seasonNumber) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/**
 * The season tab's TMDB load (TaskCoroutine kind 12, on a season selection): loads the selected season
 * [seasonNumber] of TMDB show [tmdbId], then the seasons either side of it that [details] lists, so that paging
 * to a neighbouring tab finds it loaded. Seasons already cached or loading are skipped by loadTmdbSeason.
 */
class AdjacentPagePrefetcher(
    val viewModel: SeriesDetailsViewModel,
    val tmdbId: Int,
    val seasonNumber: Int,
    val details: EnrichedSeriesDetails,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            viewModel.loadTmdbSeason(tmdbId, seasonNumber)
            val listed = details.getSeasons().mapNotNull { (it as Season).getSeasonNumber() }.toSet()
            for (neighbour in listOf(seasonNumber - 1, seasonNumber + 1)) {
                if (neighbour > 0 && neighbour in listed) viewModel.loadTmdbSeason(tmdbId, neighbour)
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
