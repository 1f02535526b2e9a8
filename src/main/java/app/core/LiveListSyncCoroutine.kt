package app.core

import app.core.Channel2 as ChannelRow
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Invoke block to sync live data
 */
class LiveListSyncCoroutine(
    private val mode: Int,
    private val store: ProviderSource,
    private val items: List<ChannelRow>,
    private val timeoutMs: Long
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<*>, Any?> {
    /** The form InsertHiddenChannelsLambda case 26 launches: (store, items, playlist id, completion, mode). */
    constructor(store: ProviderSource, items: List<ChannelRow>, timeoutMs: Long, completion: Any?, mode: Int) :
        this(mode, store, items, timeoutMs)

    // Launched from Java as a compiled suspend block (a Function2 of the scope and the continuation).
    private val body: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { this@LiveListSyncCoroutine.invoke() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<*>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation as kotlin.coroutines.Continuation<Unit>)

    suspend operator fun invoke() {
        // Mode 0 syncs and mode 1 merges and saves categories; any other value fetches live
        // streams for the items' category ids.
        when (mode) {
            0 -> store.sourceRepository.syncCategories(timeoutMs, "LIVE", items)
            1 -> store.categoryRepository.mergeAndSaveCategories(timeoutMs, "LIVE", items)
            else -> store.streamRepository.fetchLiveStreams(items.map { it.categoryId }, timeoutMs)
        }
    }
}
