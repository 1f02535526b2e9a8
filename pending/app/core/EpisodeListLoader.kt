package app.core

import kotlinx.coroutines.withContext

/**
 * Hands the episodes of one season of the shown series to the repository.
 *
 * [kind] 0 passes the episodes together with the current selection; any other
 * value passes only their episode ids.
 */
class EpisodeListLoader (
    private val watchHistory: ContentSorter,
    private val seriesId: Int,
    val kind: Int,
) {
    private suspend fun loadEpisodeListTitles() {
        // Episodes are looked up by seriesId as a string; with no series info or no entry, nothing
        // is saved.
        val episodes = watchHistory.uiState.value.seriesInfo
            ?.episodesBySeason
            ?.get(seriesId.toString()) ?: return
        episodes.size
        val ids = episodes.map { it.episodeId }
        val repository = watchHistory.repository
        // The save runs on the repository's I/O context, and the caller resumes only once it
        // completes.
        withContext(repository.ioContext) {
            repository.saveEpisodeIds(ids)
        }
    }

    suspend fun load() {
        when (kind) {
            0 -> {
                loadEpisodeListOwner()
            }
            else -> {
                loadEpisodeListTitles()
            }
        }
    }

    private suspend fun loadEpisodeListOwner() {
        // Without a selection nothing is saved.
        val selection = watchHistory.selection ?: return
        val episodes = watchHistory.uiState.value.seriesInfo
            ?.episodesBySeason
            ?.get(seriesId.toString()) ?: return
        episodes.size
        val repository = watchHistory.repository
        withContext(repository.ioContext) {
            repository.saveEpisodes(episodes, selection)
        }
    }
}
