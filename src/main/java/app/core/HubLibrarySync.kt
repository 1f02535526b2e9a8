// The hub's list sync (CoroutineTask kind 11, launched by TaskSuspendLambda case 11 while HubViewModel.refreshing is
// false): with an account, the newest movies (recent, mapped as movies) and the newest series (saved, mapped as series)
// are fetched from TMDB's discover lists and published in the hub's primaryItems / secondaryItems cells.
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/** A published value; kind 11 sets it through `compareAndSet(null, value)` (StateFlow's unconditional set). */
class SyncCell<T>(initial: T) {
    private val flow = MutableStateFlow(initial)
    val state: StateFlow<T> get() = flow

    @Suppress("UNCHECKED_CAST")
    fun compareAndSet(expected: Any?, value: Any?): Boolean {
        flow.value = value as T
        return true
    }
}

/** Runs a suspend block for a caller holding its continuation: a direct result is handed back as is, a resumed
 *  one arrives wrapped in a Result (kind 11 reads `(result as Outcome).value`). */
private fun callWrapped(continuation: Continuation<*>, block: suspend () -> Any?): Any? {
    @Suppress("UNCHECKED_CAST")
    val caller = continuation as Continuation<Any?>
    val wrapped = Continuation<Any?>(caller.context) { outcome -> caller.resumeWith(outcome.map { Result.success(it) }) }
    val direct = block.startCoroutineUninterceptedOrReturn(wrapped)
    return if (direct === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else direct
}

/** Whether any account (of the active profile) is stored. */
class HubAccounts(private val accounts: ChannelSyncRepository) {
    fun hasAccount(continuation: Continuation<*>): Any? =
        (suspend { accounts.observeAll().first().isNotEmpty() }).startCoroutineUninterceptedOrReturn(
            @Suppress("UNCHECKED_CAST") (continuation as Continuation<Any?>))
}

/** The hub's TMDB lists in the first preferred region ("US" without one), newest first, pages 1 to [pages]. */
class HubListSource(private val catalog: TitleRepository) {
    fun listRecent(pages: Int, continuation: Continuation<*>): Any? = callWrapped(continuation) { fetch(true, pages) }

    fun listSaved(pages: Int, continuation: Continuation<*>): Any? = callWrapped(continuation) { fetch(false, pages) }

    private suspend fun fetch(movies: Boolean, pages: Int): List<MediaItem> {
        val region = catalog.regions().firstOrNull() ?: "US"
        val results = ArrayList<MediaItem>()
        for (page in 1..pages) {
            results.addAll(
                if (movies) catalog.discoverMovies(null, null, null, region, page, null, null)
                else catalog.discoverSeries(null, null, null, region, page, null, null)
            )
        }
        return results
    }
}

/** Kind 11's `hasSynced`: the hub's refreshing flag (set before the fetches, so the sync runs once). */
var HubViewModel.hasSynced: Boolean
    get() = refreshing
    set(value) {
        refreshing = value
    }

/** A TMDB result as a hub item (a movie or a series), or null when it has no title. */
fun HubViewModel.Companion.toItem(result: MediaItem, isMovie: Boolean): CuratedItem? = HubViewModel.generation(result, isMovie)
