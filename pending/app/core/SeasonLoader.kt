/*
 * Loads the episodes of one season and passes them to one of three owner view models, chosen by
 * variant. load casts owner to the type that matches variant, and each branch sets its loading and
 * error state, calls fetchEpisodes, then either hands the list to the owner's applyEpisodes or
 * reports an error. fetchEpisodes asks the repository first unless cachedOnly is set, and reads
 * the local DAO when that yields nothing.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import tv.iptvtitan.app.R
import androidx.lifecycle.ViewModel as CloseableViewModel

class SeasonLoader(
    private val providerId: Int,
    private val seasonNumber: Int,
    private val showId: Int,
    private val variant: Int,
    private val expiry: Long,
    private val owner: CloseableViewModel,
    private val cachedOnly: Boolean
) {
    suspend fun load() {
        // owner must have the type that matches variant (0, 1, or any other value); a mismatched
        // cast throws ClassCastException, which load does not catch.
        when (variant) {
            0 -> loadForPlayer(owner as PlayerViewModel2)
            1 -> loadForSeries(owner as SeriesPlayerViewModel)
            else -> loadForSync(owner as SeriesDetailSync)
        }
    }

    private suspend fun loadForPlayer(viewModel: PlayerViewModel2) {
        val error = viewModel.errorMessage
        val player = viewModel.isLoading
        player.value = true
        // The previous error is cleared before fetching, so a stale message does not stay visible
        // while the new load runs.
        error.value = null
        try {
            val episodes = fetchEpisodes(
                viewModel.repository, viewModel.playlistId,
                requestConfig = { viewModel.settings.playlistIdFlow() },
                downloads = viewModel.episodeDao, id = providerId
            )
            // With an empty result the loading flag is reset here and applyEpisodes is never
            // called.
            if (episodes.isEmpty()) {
                error.value = "No episodes for season $seasonNumber"
                player.value = false
                return
            }
            viewModel.applyEpisodes(providerId, episodes, showId, -1L, seasonNumber)
        } catch (e: Exception) {
            // Exceptions without a message fall back to errorText.
            error.value = e.message ?: errorText
            player.value = false
        }
    }

    private suspend fun loadForSeries(viewModel: SeriesPlayerViewModel) {
        val uiState = viewModel.uiState
        val context = viewModel.context
        // The whole state is replaced, so any earlier error is dropped while loading.
        uiState.value = UiState3(isLoading = true)

        try {
            val episodes = fetchEpisodes(
                viewModel.repository, viewModel.playlistId,
                requestConfig = { viewModel.settings.playlistIdFlow() },
                downloads = viewModel.episodeDao, id = providerId
            )

            if (episodes.isNotEmpty()) {
                viewModel.applyEpisodes(providerId, episodes, showId, -1L, seasonNumber)
            } else {
                // Unlike the other two branches, this one reports the empty case through a string
                // resource, with seasonNumber as the format argument.
                uiState.value = UiState3(
                    error = context.getString(R.string.error_no_episodes_for_season, seasonNumber)
                )
            }
        } catch (e: Exception) {
            uiState.value = UiState3(error = e.message ?: errorText)
        }
    }

    private suspend fun loadForSync(viewModel: SeriesDetailSync) {
        val error = viewModel.errorMessage
        val player = viewModel.isLoading
        player.value = true
        error.value = null
        try {
            val episodes = fetchEpisodes(
                viewModel.repository, viewModel.playlistId,
                requestConfig = { viewModel.settings.playlistIdFlow() },
                downloads = viewModel.episodeDao, id = providerId
            )
            if (episodes.isEmpty()) {
                error.value = "No episodes for season $seasonNumber"
                player.value = false
                return
            }
            viewModel.applyEpisodes(providerId, episodes, showId, -1L, seasonNumber)
        } catch (e: Exception) {
            error.value = e.message ?: errorText
            player.value = false
        }
    }

    /**
     * Property initializers run during construction, so this value is set before load can be
     * called, even though it is declared after the methods.
     */
    private val errorText = "Loading error"

    private suspend fun fetchEpisodes(
        repo: MediaRepository,
        fallbackExpiry: Long,
        requestConfig: () -> Flow<Long?>,
        downloads: EpisodeDao2,
        id: Int
    ): List<app.core.data.GridItem> {
        var episodes: List<app.core.data.GridItem> = emptyList()
        if (!cachedOnly) {
            // getOrNull turns a failed result into null, so a failed request produces an empty map
            // instead of throwing.
            val response = repo.fetchEpisodeCount(id, expiry).getOrNull()
            val bySeason = response?.episodes ?: emptyMap()
            // Season keys are numeric strings; episodes are merged in ascending season order
            val seasons = bySeason.keys.mapNotNull { it.toIntOrNull() }.sorted()
            val merged = ArrayList<app.core.data.GridItem>()
            for (season in seasons) {
                merged.addAll(bySeason[season.toString()] ?: emptyList())
            }
            episodes = merged
        }
        if (episodes.isNotEmpty()) {
            return episodes
        }
        // Fall back to the locally stored episodes of the known or currently selected playlist
        val playlistId = fallbackExpiry.takeIf { it > 0 } ?: requestConfig().first() ?: return episodes
        // Entities with a null id are skipped, and the rest are sorted by episodeNumber.
        return downloads.getEpisodes(id, seasonNumber, playlistId)
            .mapNotNull { entity ->
                val entityId = entity.id ?: return@mapNotNull null
                app.core.data.GridItem(
                    entityId,
                    entity.episodeNumber,
                    entity.title ?: entity.name,
                    entity.season,
                    entity.containerExtension
                )
            }
            .sortedWith(compareBy<app.core.data.GridItem> { it.episodeNumber })
    }
}
