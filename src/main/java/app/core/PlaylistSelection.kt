package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The playlist (account) picked on the live TV screen for this session; null follows the active
 * account.
 */
class PlaylistSelection {
    val selectedPlaylistId = MutableStateFlow<Long?>(null)

    fun select(playlistId: Long?) {
        selectedPlaylistId.value = playlistId
    }
}
