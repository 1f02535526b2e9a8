/*
 * Three suspend helpers each hand a channel list and a timeout to one repository reached through
 * the store; the playlist and settings refreshes also tag their work with the key "LIVE".
 */
package app.core

suspend fun refreshLivePlaylist(
    store: VlcPlayerViewModel2,
    items: List<Channel2>,
    timeoutMs: Long,
) {
    store.categoryRepository.syncCategories(
        timeoutMs = timeoutMs,
        key = "LIVE",
        channels = items
    )
}

suspend fun refreshLiveSettings(
    store: VlcPlayerViewModel2,
    items: List<Channel2>,
    timeoutMs: Long,
) {
    store.settingsRepository.mergeAndSaveCategories(
        timeoutMs = timeoutMs,
        key = "LIVE",
        channels = items
    )
}

suspend fun refreshLiveStreams(
    store: VlcPlayerViewModel2,
    items: List<Channel2>,
    timeoutMs: Long,
) {
    // Only each channel's streamId is forwarded, in list order, so an empty list sends an empty id
    // list.
    store.mediaRepository.fetchLiveStreams(items.map { it.streamId }, timeoutMs)
}
