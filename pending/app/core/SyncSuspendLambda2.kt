/*
 * Suspend helpers act on an ItemRepository. Three pass the id of the current OfflineDownloadEntity
 * in the results state to prefs to finalize, pause or refresh it. One removes the selected id and
 * then clears the selection. Two act on the item selected in filters: one starts an episode
 * download and one toggles a movie library entry.
 */
package app.core

import kotlinx.coroutines.withContext

/**
 * If the results state value is null, prefs is never called.
 */
internal suspend fun finalizeCurrentDownload(viewModel: ItemRepository) {
    (viewModel.resultsState.state.value as OfflineDownloadEntity?)
        ?.let { viewModel.prefs.finalizeDownload(it.id) }
}


internal suspend fun pauseCurrentDownload(viewModel: ItemRepository) {
    (viewModel.resultsState.state.value as OfflineDownloadEntity?)
        ?.let { viewModel.prefs.pauseDownload(it.id) }
}


internal suspend fun removeSelectedDownload(viewModel: ItemRepository) {
    // With no selected id nothing is removed and the selection stays as it is.
    viewModel.selectedId?.let { id ->
        viewModel.options.removeItem(id, viewModel.lastTimestamp)
        viewModel.selection.setValue(null)
    }
}


internal suspend fun refreshCurrentDownload(viewModel: ItemRepository) {
    (viewModel.resultsState.state.value as OfflineDownloadEntity?)
        ?.let { viewModel.prefs.refreshDownload(it.id) }
}


internal suspend fun startEpisodeDownload(viewModel: ItemRepository) {
    // Returns without downloading when filters has no selected item.
    val episode = viewModel.filters.value.selectedItem ?: return
    val prefs = viewModel.prefs
    // The download task runs on the dispatcher owned by prefs.
    withContext(
        prefs.dispatcher,
        EpisodeDownloadTask(
            prefs,
            viewModel.lastTimestamp,
            episode.streamId,
            episode.containerExtension,
            episode.name,
            episode.preferredPoster,
        ),
    )
}


internal suspend fun toggleMovieLoading(viewModel: ItemRepository) {
    val movie = viewModel.filters.value.selectedItem ?: return
    viewModel.remote.library.toggle("MOVIE", movie.streamId, viewModel.lastTimestamp)
    // The flag is flipped only after the library toggle call returns.
    viewModel.loadingFlag.value = !viewModel.loadingFlag.value
}
