/*
 * Makes one live-stream call chosen by kind. Kind 0 syncs categories and kind 1 merges and saves
 * them, both with the type key "LIVE". Any other value fetches streams for the given rows.
 */
package app.core

import app.core.Channel2 as ChannelRow

class LiveStreamRefresher(
    private val kind: Int,
    private val repository: ChannelViewModel,
    private val playlists: List<ChannelRow>,
    private val timeout: Long
) {

    suspend fun refresh() {
        when (kind) {
            0 -> repository.playlistSync.syncCategories(
                playlistId = timeout,
                typeKey = "LIVE",
                providerProfiles = playlists
            )
            1 -> repository.categoryRepository.mergeAndSaveCategories(
                timeout, "LIVE", playlists
            )
            else -> {
                // The rows' streamId values are passed as the provider profile ids.
                repository.channelRepository.fetchLiveStreams(
                    providerProfileIds = playlists.map { playlist1 -> playlist1.streamId },
                    timeout = timeout
                )
            }
        }
    }
}
