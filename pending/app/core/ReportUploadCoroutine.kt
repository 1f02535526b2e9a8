/*
 * Records viewing state for one episode, with kind choosing the action. Kind 0 takes the series
 * title and poster from the UI state and the current percent, adds the episode fields, and runs
 * them as an EpisodeDownloadJob on the repository's database context. Kind 1 saves progress for
 * the current item. Any other kind stores the episode id as the current item.
 */
package app.core

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope as TaskScope

class ReportUploadCoroutine(private val reporter: SeriesDetailsViewModel, private val sessionInfo: Episode2, private val kind: Int) : suspend (TaskScope) -> Unit {

    public override suspend fun invoke(o: TaskScope) {
        val viewModel: SeriesDetailsViewModel = reporter
        val ep: Episode2 = sessionInfo
        when (kind) {
            0 -> {
                val state = viewModel.uiState
                val value: Int? = viewModel.progressPercent.value
                if (value == null)
                    // No percent known yet means nothing is written.
                    return
                val progress: Int = value
                // A missing details object gives the title Unknown and a null poster path.
                val title: String = state.value.details?.title ?: "Unknown"
                val posterPath: String? = state.value.details?.posterPath
                val repository: StartRequest = viewModel.repository
                val episodeId = ep.id
                val episodeName = ep.name
                val imagePath = ep.imagePath
                val seasonNumber: Int? = ep.seasonNumber
                val episodeNumber: Int? = ep.episodeNumber
                val watchHistory: Long = viewModel.watchHistory
                kotlinx.coroutines.withContext(repository.database, EpisodeDownloadJob(repository, watchHistory, progress, episodeId, episodeName, seasonNumber, episodeNumber, title, imagePath, posterPath) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
            }
            1 -> {
                val item = viewModel.currentItem
                if (item == null)
                    return
                val manager: WatchHistoryManager = viewModel.historyManager
                val watchHistory: Long = viewModel.watchHistory
                // Both progress values are passed as 100000, so they are equal.
                manager.saveProgress(item, ep, 100000L, 100000L, itemId = watchHistory)
            }
            else -> {
                val manager: WatchHistoryManager = viewModel.historyManager
                val episodeId = ep.id
                manager.saveCurrentItem(episodeId)
            }
        }
    }
}
