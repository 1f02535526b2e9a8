package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The playlist (account) picked in the live TV screen's playlist picker, for this run of the app: none until one is
 * picked, when the active account is shown.
 */
class PlaylistSelection {
    private val selected = MutableStateFlow<Long?>(null)

    val selectedPlaylistId: StateFlow<Long?> get() = selected

    fun select(playlistId: Long?) {
        selected.value = playlistId
    }
}
