/*
 * Holds the suspend bodies for a load request, three favorite toggles and a cast playback start.
 * Each favorite method reads the tab and favorite state, syncs the toggle through the repository,
 * and then resets that screen's selection. runCastPlayback prepares the item, converts its seconds
 * to milliseconds, and sets the stream URL, session and loading flag. It maps any failure to a
 * localized error message.
 */
package app.core

import tv.iptvtitan.app.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaCoroutine {

    /**
     * Runs the request on the supplied context, so the caller picks the dispatcher; the returned
     * value is whatever execute returns.
     */
    internal suspend fun runWithContext(
        context: CoroutineContext,
        request: LoadRequest,
        firstFlag: Boolean,
        secondFlag: Boolean,
        handler: ResultHandler,
    ): Any? = withContext(context) {
        request.execute(firstFlag, secondFlag, handler)
    }

    internal suspend fun runFavoritesMovie(catalog: CatalogFilter, movie: Movie) {
        // Both values are captured before the sync call, so the check below sees the state from
        // before the toggle.
        val previousFavoritesTab = catalog.currentTabState.value == "favorites"
        val favoriteNumbers = catalog.selectedCategoryFlow.value
        val wasFavorite = favoriteNumbers.contains(movie.getNum())
        val nextSelection: Int? = null
        val repository = catalog.repository
        repository.favoritesSync.syncMovieAndSeriesFavorites(
            "MOVIE", movie.getNum(), movie.getAccountId(),
        )
        // Acts only when the favorites tab was showing and the movie was already a favorite; in
        // any other case the selection is left as it is.
        if (previousFavoritesTab && wasFavorite) {
            if (nextSelection != null) {
                catalog.navigation.tryEmit(SelectMovieEvent(nextSelection))
            } else {
                catalog.navigation.tryEmit(ClearMovieSelection)
            }
        }
    }

    /**
     * Same steps as runFavoritesMovie, for replay channels: the tab value comes from
     * settingsStore, the favorite numbers from sortOrder, and events go to epgSource.
     */
    internal suspend fun runFavoritesReplay(viewModel: ChannelViewModel, channel: ReplayChannel) {
        val previousFavoritesTab = viewModel.settingsStore.value == "favorites"
        val favoriteNumbers = viewModel.sortOrder.value
        val wasFavorite = favoriteNumbers.contains(channel.getNum())
        val nextSelection: Int? = null
        val repository = viewModel.channelRepository
        repository.favoritesSync.syncMovieAndSeriesFavorites(
            "REPLAY", channel.getNum(), channel.getAccountId(),
        )
        if (previousFavoritesTab && wasFavorite) {
            val events = viewModel.epgSource
            if (nextSelection != null) {
                events.tryEmit(SelectReplayEvent(nextSelection))
            } else {
                events.tryEmit(ClearReplaySelection)
            }
        }
    }

    /**
     * Same steps as runFavoritesMovie, for series: the tab value comes from selectedCategoryFlow
     * and events go to selectedIndex.
     */
    internal suspend fun runFavoritesSeries(viewModel: SeriesViewModel, series: Series) {
        val previousFavoritesTab = viewModel.selectedCategoryFlow.value == "favorites"
        val favoriteNumbers = viewModel.sortOrderFlow.value
        val wasFavorite = favoriteNumbers.contains(series.getNum())
        val nextSelection: Int? = null
        val repository = viewModel.repository
        repository.favoritesSync.syncMovieAndSeriesFavorites(
            "SERIES", series.getNum(), series.getAccountId(),
        )
        if (previousFavoritesTab && wasFavorite) {
            if (nextSelection != null) {
                viewModel.selectedIndex.tryEmit(SelectSeriesEvent(nextSelection))
            } else {
                viewModel.selectedIndex.tryEmit(ClearSeriesSelection)
            }
        }
    }

    internal suspend fun runCastPlayback(
        controller: CastController,
        item: CastMediaItem,
        isDolbyStream: Boolean,
        isSubtitleStream: Boolean,
    ) {
        try {
            val result = controller.prepare(item, isDolbyStream, isSubtitleStream)
            // Seconds become milliseconds, so a timeoutSeconds of 2.5 gives 2500.
            controller.streamTimeout = (result.timeoutSeconds * 1000.0).toLong()
            controller.position = (result.positionSeconds * 1000.0).toLong()

            // Direct HTTP streams are resolved off the main thread before casting
            val streamUrl = if (result.source.format == StreamFormat.DIRECT && result.url.startsWith("http")) {
                withContext(Dispatchers.IO) { controller.proxyUrl(result.url, item.url) }
            } else {
                result.url
            }
            controller.updateMedia(item, result, streamUrl)
            controller.loading.value = false
            controller.updateSession(item, result)
            // Only live, non-direct streams get a monitor. Any earlier monitor job is cancelled
            // first, so at most one is tracked per controller.
            if (result.live && result.source.format != StreamFormat.DIRECT) {
                controller.monitorJob?.cancel()
                controller.monitorJob = controller.scope.launch {
                    controller.monitorPlayback(item)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The loading flag is cleared on failure as well as on success.
            controller.loading.value = false
            val context = controller.context
            // Known cast failures map to string resources, and the interrupted case includes its
            // status code; any other exception falls back to its message, which may be null.
            val errorMessage = when (e) {
                is StreamInterruptedException -> context.getString(R.string.cast_engine_stream_interrupted, e.statusCode)
                is PrepareTimeoutException, is LoadTimeoutException -> context.getString(R.string.cast_engine_preparation_timeout)
                is UnsupportedMediaException -> context.getString(R.string.cast_engine_unsupported_media)
                is MediaClientUnavailableException -> context.getString(R.string.cast_media_client_unavailable)
                is NoWifiException -> context.getString(R.string.cast_engine_no_wifi)
                else -> e.message
            }
            controller.error.value = errorMessage
        }
    }
}
