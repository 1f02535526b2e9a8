package app.core

import app.core.Channel2 as ChannelRow

/**
 * Invoke block to sync live data
 */
class LiveListSyncCoroutine(
    private val mode: Int,
    private val store: ProviderSource,
    private val items: List<ChannelRow>,
    private val timeoutMs: Long
) {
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
