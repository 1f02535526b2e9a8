/*
 * Runs one of three delayed refresh actions on a view model, chosen by kind, and can be passed as
 * a suspend block over a CoroutineScope. Kinds 0 and 1 ask the category repository to refresh a
 * channel or a movie with the given count and delay.
 */
package app.core

import androidx.lifecycle.ViewModel as CloseableViewModel

internal class DelayedRetry(private val kind: Int, private val target: CloseableViewModel, private val delayMillis: Long, private val times: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the live screen's reminder toggle creates (a coroutine block; completion unused). */
    constructor(delayMillis: Long, target: CloseableViewModel, times: Int, completion: Any?, kind: Int) : this(kind, target, delayMillis, times)

    /**
     * The scope is ignored; the block only runs invoke().
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (kind) {
            0 -> (target as VlcPlayerViewModel2).categoryRepository.refreshChannel(times, delayMillis)
            1 -> (target as VlcPlayerViewModel2).categoryRepository.refreshMovie(times, delayMillis)
            else -> {
                val manager = target as SyncManager
                val api = manager.api
                val db = (api.store as DatabaseHolder).database
                // Any other kind launches a content query on the database first, then calls
                // syncWithMinDelay.
                CoroutineBuilders.launchOn(db, false, true, ContentQuery(times, delayMillis, 8))
                manager.syncWithMinDelay()
            }
        }
    }
}
