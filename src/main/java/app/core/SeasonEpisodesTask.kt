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
