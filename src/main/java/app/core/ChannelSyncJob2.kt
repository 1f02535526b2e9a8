/*
 * Fills Compose state holders for movie and series screens, loads missing guide data, and rebuilds
 * one playlist's live channels and categories from a panel API. loadMovies and loadSeries each
 * take exactly one of three exclusive paths, and each path sets its own completion flag.
 * syncLiveChannels fetches and converts everything before touching storage. It then clears the
 * playlist's content, writes the new rows in chunks, and writes back the favorites and history it
 * read before the clear. The caller gets the counts, or any exception, wrapped in a Result.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.CoroutineScope
import app.core.SyncChannelRow as ChannelRow
import app.core.ChannelSyncMapper as ItemMapper
import app.core.ChannelSyncMapper as StreamUrls
import app.core.ChannelSyncMapper.Scroll as ScrollPosition
import app.core.Movie as MovieItem

/**
 * Only the first matching path runs: load-all sets allLoaded, non-empty cached items set restored,
 * and otherwise the first page is loaded and ready is set. No path sets more than one of these
 * flags.
 */
suspend fun loadMovies(
    pager: MoviePager,
    allMovies: MutableState<List<MovieItem>>,
    allLoaded: MutableState<Boolean>,
    cachedItems: State<List<*>>,
    page: MutableState<Long>,
    pageItems: MutableState<List<MovieItem>>,
    selectedItem: MutableState<Any?>,
    highlightItems: MutableState<List<*>>,
    relatedItems: MutableState<List<*>>,
    ready: MutableState<Boolean>,
    restored: MutableState<Boolean>,
) {
    // This check comes before the cache check, so when it holds, cached items are ignored and the
    // whole list is loaded.
    if (pager.shouldLoadAll()) {
        allMovies.value = pager.loadAll()
        allLoaded.value = true
        return
    }
    // Items already shown are kept instead of reloading the first page.
    if (cachedItems.value.isNotEmpty()) {
        restored.value = true
        return
    }
    // The page is reset to zero before loadPage reads it, so the first page is always the one
    // requested.
    page.value = 0L
    pageItems.value = pager.loadPage(page.value).map { ItemMapper.movie(it) }
    // Selection, highlights and related items are cleared only after the page has loaded, so a
    // failing loadPage leaves them unchanged.
    selectedItem.value = null
    highlightItems.value = emptyList<Any>()
    relatedItems.value = emptyList<Any>()
    // ready is set last, after the page items and the cleared state are already in place.
    ready.value = true
}

/**
 * Works like loadMovies, but maps each paged item with ItemMapper.series.
 */
suspend fun loadSeries(
    pager: SeriesPager,
    allSeries: MutableState<List<SeriesItem>>,
    allLoaded: MutableState<Boolean>,
    cachedItems: State<List<*>>,
    page: MutableState<Long>,
    pageItems: MutableState<List<SeriesItem>>,
    selectedItem: MutableState<Any?>,
    highlightItems: MutableState<List<*>>,
    relatedItems: MutableState<List<*>>,
    ready: MutableState<Boolean>,
    restored: MutableState<Boolean>,
) {
    if (pager.shouldLoadAll()) {
        allSeries.value = pager.loadAll()
        allLoaded.value = true
        return
    }
    // Items already shown are kept instead of reloading the first page.
    if (cachedItems.value.isNotEmpty()) {
        restored.value = true
        return
    }
    page.value = 0L
    pageItems.value = pager.loadPage(page.value).map { ItemMapper.series(it) }
    selectedItem.value = null
    highlightItems.value = emptyList<Any>()
    relatedItems.value = emptyList<Any>()
    ready.value = true
}

// Loads the guide only for rows that have none in the map yet.
suspend fun loadMissingGuides(
    rows: MutableState<List<GuideRow>>,
    guides: MutableMap<Long, Any?>,
    viewModel: GuideViewModel,
    channel: ChannelRow,
    days: List<*>,
) {
    for (row in rows.value) {
        // A key mapped to null counts as missing, so a guide that loaded as null is requested
        // again on the next call.
        if (guides[row.id] == null) {
            // Rows are handled one after another, with one awaited repository call per missing
            // row.
            guides[row.id] = viewModel.repository.loadGuide(row.id, channel.streamId, days)
        }
    }
}

suspend fun runPlaylistUpdate(
    name: String,
    onComplete: (Any?, Any?) -> Any?,
    onStep: (Any?) -> Any?,
    items: List<*>,
    scope: CoroutineScope,
    progress: MutableState<*>,
    status: MutableState<*>,
    message: MutableState<*>,
    selection: SelectionIndex,
    result: MutableState<*>,
    position: ScrollPosition,
    focus: MutableState<*>,
) {
    // Passes every argument through unchanged and moves name to the last position.
    performPlaylistUpdate(onComplete, onStep, items, scope, progress, status, message, selection, result, position, focus, name)
}

suspend fun syncLiveChannels(repository: LiveSyncRepository, playlist: Playlist): Result<ChannelSyncResult> {
    val database: IPTVDatabase = repository.database
    val categoryDao = repository.categoryDao
    return try {
        val session = repository.clientFactory.create(playlist)
        val baseUrl = playlist.baseUrl
        // A missing body or data gives an empty list. Invalid categories are dropped, and among
        // entries with the same key only the first one is kept.
        val liveCategories = ((session.service as PanelApi).getLiveCategories(baseUrl, session.query(3)).body?.data ?: emptyList())
            .asSequence()
            .filter { isValidLiveCategory(it) }
            .map { toLiveCategory(playlist, it) }
            .distinctBy { liveCategoryKey(it) }
            .toList()

        val streams = (session.service as PanelApi).getLiveStreams(baseUrl, session.query(4)).body?.data?.streams ?: emptyList()
        val channels = ArrayList<ChannelRow>()
        for (stream in streams) {
            // A stream is skipped when its streamId does not parse as an Int or its sourceKey is
            // null or blank.
            val channel = stream.streamId?.toIntOrNull()?.let { streamId ->
                stream.sourceKey?.takeUnless { it.isBlank() }?.let { sourceKey ->
                    val title = normalizeTitle(stream.name ?: "Unknown")
                    val hasArchive = stream.tvArchive
                    // Archive length in days, rounded up from hours.
                    val archiveDays = if (hasArchive) {
                        val duration = stream.tvArchiveDuration
                        // Hours are rounded up to whole days: 30 hours gives 53/24 = 2, 24 gives
                        // 1, and 1 gives 1. A zero or negative duration on an archived stream
                        // gives 2.
                        if (duration > 0) ((duration + 23) / 24).coerceAtLeast(1) else 2
                    } else {
                        null
                    }
                    // A blank icon or EPG id becomes null, and a blank or missing category becomes
                    // "uncategorized".
                    ChannelRow(
                        playlistId = playlist.id,
                        streamId = streamId,
                        num = stream.num?.toIntOrNull(),
                        name = stream.name,
                        streamType = "live",
                        icon = stream.icon?.takeUnless { it.isBlank() },
                        url = StreamUrls.live(streamId, playlist.id),
                        epgChannelId = stream.epgChannelId?.takeUnless { it.isBlank() },
                        categoryId = stream.categoryId?.takeUnless { it.isBlank() } ?: "uncategorized",
                        tvArchive = if (hasArchive) 1 else null,
                        tvArchiveDuration = archiveDays,
                        sourceKey = sourceKey,
                        title = title,
                        searchKey = searchKeyOf(title),
                    )
                }
            }
            if (channel != null) {
                channels.add(channel)
            }
        }
        // This failure is returned before any database write, so the stored data of the playlist
        // stays as it was.
        if (channels.isEmpty()) return Result.failure(IllegalStateException("no_channels"))

        // A failure here is turned into an empty list so the sync goes on. The delete below still
        // runs, which leaves the playlist with no VOD categories.
        val vodCategories = try {
            ((session.service as PanelApi).getVodCategories(baseUrl, session.query(6)).body?.data ?: emptyList())
                .asSequence()
                .filter { isValidVodCategory(it) }
                .map { toVodCategory(playlist, it) }
                .distinctBy { vodCategoryKey(it) }
                .toList()
        } catch (e: Exception) {
            e.message
            emptyList()
        }

        val seriesCategories = try {
            ((session.service as PanelApi).getSeriesCategories(baseUrl, session.query(8)).body?.data ?: emptyList())
                .asSequence()
                .filter { isValidSeriesCategory(it) }
                .map { toSeriesCategory(playlist, it) }
                .distinctBy { seriesCategoryKey(it) }
                .toList()
        } catch (e: Exception) {
            e.message
            emptyList()
        }

        // User data of this playlist is read before the wipe and written back afterwards.
        val favorites = repository.favoriteDao.getForPlaylist(playlist.id)
        // Both lists are read before clearPlaylistContent removes them, because they are inserted
        // again at the end.
        val history = repository.historyDao.getForPlaylist(playlist.id)

        val playlistId = playlist.id
        val writeDb = database.openHelper.writableDatabase
        System.currentTimeMillis()
        try {
        writeDb.execSQL("PRAGMA synchronous = OFF")
        writeDb.execSQL("PRAGMA foreign_keys = OFF")
        // Only the clear runs inside this transaction. The category, channel, favorite and history
        // writes that follow are separate DAO calls outside it.
        database.runInTransaction { clearPlaylistContent(writeDb, playlistId) }
        System.currentTimeMillis()

            categoryDao.deleteLiveCategories(playlist.id)
            if (liveCategories.isNotEmpty()) {
                categoryDao.insertLiveCategories(liveCategories)
            }
            categoryDao.deleteVodCategories(playlist.id)
            if (vodCategories.isNotEmpty()) {
                categoryDao.insertVodCategories(vodCategories)
            }
            categoryDao.deleteSeriesCategories(playlist.id)
            if (seriesCategories.isNotEmpty()) {
                categoryDao.insertSeriesCategories(seriesCategories)
            }
            // Rows are inserted in batches of 2000, so 4500 channels take three calls of 2000,
            // 2000 and 500.
            for (chunk in channels.chunked(2000)) {
                repository.channelDao.insertAll(chunk)
            }
            if (favorites.isNotEmpty()) {
                for (chunk in favorites.chunked(2000)) {
                    repository.favoriteDao.insertAll(chunk)
                }
            }
            if (history.isNotEmpty()) {
                for (chunk in history.chunked(2000)) {
                    repository.historyDao.insertAll(chunk)
                }
            }
        } finally {
            database.resetPragmas()
        }

        channels.size
        liveCategories.size
        vodCategories.size
        seriesCategories.size
        favorites.size
        history.size
        // The counts are passed in the order channels, live, VOD and series categories, favorites,
        // history.
        Result.success(
            ChannelSyncResult(
                channels.size,
                liveCategories.size,
                vodCategories.size,
                seriesCategories.size,
                favorites.size,
                history.size,
            )
        )
    } catch (e: Exception) {
        // Any exception from the client, the API calls or the database writes ends up here as a
        // failed Result instead of being thrown.
        Result.failure(e)
    }
}
