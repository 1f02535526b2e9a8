package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.Unit

/**
 * One of three series actions on [owner] for [id], chosen by [kind].
 */
class SeriesRefreshJob (
    val kind: Int,
    val id: Long,
    val owner: SeriesViewModel,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                owner.progressStore.clear(id)
            }
            // Refresh the series content, reset paging and tell observers.
            1 -> {
                owner.contentRepository.refresh(id, "SERIES")
                owner.reload(true)
                // Paging is reset before the load is launched, so loadNextPage starts from page 0
                // with loading allowed.
                owner.page = 0
                owner.canLoadMore = true
                // Launched separately, so refreshEvents is emitted without waiting for the page.
                owner.viewModelScope.launch {
                    owner.loadNextPage()
                }
                owner.refreshEvents.emit(Unit)
            }
            else -> {
                // With no active playlist, no category is saved.
                val playlistId = owner.playlistRepository.activePlaylistId().first() ?: return
                owner.playlistRepository.saveLastCategory(playlistId, "cat_series", id)
            }
        }
    }
}
