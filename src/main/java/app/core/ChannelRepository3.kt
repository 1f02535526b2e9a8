package app.core

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * The live channels of the provider accounts (the `channels` table), as the live TV screens, the search and the
 * account checks read them: by category of the active account, favourites (`favorites`, type LIVE), the channels
 * played last (`channel_play_history`), and each channel's stream address.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ChannelRepository3(val database: RoomDatabase, val dao: ChannelSyncRepository) {

    val pagingConfig = PagingConfig(PAGE_SIZE, PAGE_SIZE, false, PAGE_SIZE * 2)

    /** What the decompiled collectors read the database through (`source.dispatchers.database`): this repository. */
    val dispatchers: ChannelRepository3 get() = this

    /** Every channel of the active account. */
    fun observeChannels(): Flow<List<Channel2>> = forActiveAccount(CHANNELS) { conn, accountId ->
        rows(conn, "SELECT * FROM channels WHERE accountId = ?", accountId)
    }

    /**
     * The channels of [categoryId] ("all" or null: every one) of the active account, in [sortMode]. [favoritesEnabled] is
     * the favourites feature (flag 23, as the VLC list's CategoryQuery carries it): it orders no category's channels.
     */
    fun observeChannels(categoryId: String?, favoritesEnabled: Boolean, sortMode: SortOrder): Flow<List<Channel2>> =
        forActiveAccount(CHANNELS) { conn, accountId ->
            ChannelSorter.sort(inCategory(conn, accountId, categoryId), sortMode)
        }

    fun countInCategory(categoryId: String?): Flow<Int> = forActiveAccount(CHANNELS) { conn, accountId ->
        inCategory(conn, accountId, categoryId).size
    }

    /** The channels of [categoryId] of the active account, page by page. */
    fun pagedChannels(categoryId: String?, offset: Long, sortMode: SortOrder): Flow<PagingData<Channel2>> =
        dao.currentChannelId().flatMapLatest { accountId -> paged(accountId, categoryId, sortMode, offset.toInt()) }

    /** The channels of [categoryId] of [playlist] (none without one), page by page. */
    fun pagedPlaylistChannels(playlist: AccountEntity?, categoryId: String?, sortMode: SortOrder): Flow<PagingData<Channel2>> =
        paged(playlist?.id, categoryId, sortMode, 0)

    fun observeChannel(streamId: Int, playlistId: Long): Flow<Channel2?> =
        createFlow(database, false, CHANNELS) { conn ->
            rows(conn, "SELECT * FROM channels WHERE accountId = ? AND streamId = ? LIMIT 1", playlistId, streamId).firstOrNull()
        }

    /** The active account's live favourites, in the order the user gave them. */
    fun favorites(): Flow<List<Channel2>> = forActiveAccount(arrayOf("channels", "favorites")) { conn, accountId ->
        rows(conn, "SELECT c.* FROM favorites f JOIN channels c ON c.accountId = f.accountId AND c.streamId = f.streamId " +
            "WHERE f.accountId = ? AND f.contentType = 'LIVE' ORDER BY f.position ASC, f.createdAt ASC", accountId)
    }

    fun favoriteIds(playlistId: Long?): Flow<Set<Int>> = createFlow(database, false, arrayOf("favorites")) { conn ->
        conn.prepare("SELECT streamId FROM favorites WHERE accountId = ? AND contentType = 'LIVE'").use { st ->
            st.bindAll(arrayOf(playlistId ?: -1L))
            buildSet { while (st.step()) add(st.getLong(0).toInt()) }
        }
    }

    /** The channels of the active account played last, the latest first, each once. */
    fun recentlyWatched(): Flow<List<Channel2>> = forActiveAccount(HISTORY) { conn, accountId ->
        rows(conn, "SELECT c.* FROM channels c JOIN (SELECT streamId, MAX(timestamp) AS t FROM channel_play_history " +
            "WHERE accountId = ? GROUP BY streamId) h ON h.streamId = c.streamId WHERE c.accountId = ? " +
            "ORDER BY h.t DESC LIMIT $RECENT_LIMIT", accountId, accountId)
    }

    fun lastWatched(): Flow<Channel2?> = recentlyWatched().map { it.firstOrNull() }

    /** Notes that the channel was played now. */
    suspend fun markWatched(streamId: Int, playlistId: Long) {
        val name = observeChannel(streamId, playlistId).first()?.name
        database.writeRow("INSERT INTO channel_play_history (accountId, streamId, channelName, timestamp) VALUES (?, ?, ?, ?)",
            playlistId, streamId, name, System.currentTimeMillis())
    }

    /**
     * Keeps a recording of the channel made to [file]: a finished download of it (type REPLAY, the file's size), so
     * that it shows among the downloads.
     */
    suspend fun saveRecording(file: String, channel: Channel2) {
        val size = java.io.File(file).length()
        val now = System.currentTimeMillis()
        database.writeRow("INSERT INTO downloads (accountId, contentType, contentId, title, streamUrl, filePath, totalBytes, " +
            "downloadedBytes, status, createdAt, completedAt) VALUES (?, 'REPLAY', ?, ?, ?, ?, ?, ?, 'COMPLETED', ?, ?)",
            channel.accountId, channel.streamId, channel.nameOrUnknown, channel.directSource ?: "", file, size, size, now, now)
    }

    /**
     * The active account's channels whose name holds the words of [query] in that order; a channel in [hiddenChannels] (by
     * stream id) or in [hiddenCategories] is left out. A blank query finds nothing.
     */
    fun search(query: String, hiddenChannels: Collection<*>, hiddenCategories: Collection<*>): Flow<List<Channel2>> {
        val pattern = ChannelRepository.buildLikePattern(query)
        val hiddenIds = hiddenChannels.map { it.toString() }.toSet()
        val hiddenCats = hiddenCategories.map { it.toString() }.toSet()
        return forActiveAccount(CHANNELS) { conn, accountId ->
            if (pattern == null) emptyList()
            else rows(conn, "SELECT * FROM channels WHERE accountId = ? AND (lower(name) LIKE ? ESCAPE '\\' OR normalizedName LIKE ? ESCAPE '\\') " +
                "ORDER BY name LIMIT $SEARCH_LIMIT", accountId, pattern, pattern)
                .filter { it.streamId.toString() !in hiddenIds && (it.categoryId ?: "") !in hiddenCats }
        }
    }

    /** Whether the account holds any live channel. */
    suspend fun hasEpg(accountId: Long): Boolean =
        database.readRows("SELECT EXISTS(SELECT 1 FROM channels WHERE accountId = ?)", accountId) { it.getLong(0) != 0L }
            .firstOrNull() == true

    /** The stream formats the account's server allows (Xtream's allowed_output_formats). */
    suspend fun allowedFormats(playlistId: Long): List<String> = dao.getAccount(playlistId)?.allowedOutputFormats ?: emptyList()

    /**
     * The address to play the channel: an M3U channel's own address; on an Xtream server
     * `<server>/live/<user>/<password>/<streamId>.<extension>`. Null when the account or channel is gone.
     */
    suspend fun buildStreamUrl(streamId: Int, accountId: Long, extension: String): String? {
        val account = dao.getAccount(accountId) ?: return null
        val channel = observeChannel(streamId, accountId).first()
        if (account.isXtreamAccount) {
            return "${account.serverUrl}/live/${account.username}/${account.password}/$streamId.$extension"
        }
        return channel?.directSource
    }

    private fun paged(accountId: Long?, categoryId: String?, sortMode: SortOrder, offset: Int): Flow<PagingData<Channel2>> =
        Pager(pagingConfig, offset) { ChannelPages(accountId, categoryId, sortMode) }.flow

    private inner class ChannelPages(
        private val accountId: Long?,
        private val categoryId: String?,
        private val sortMode: SortOrder,
    ) : PagingSource<Int, Channel2>() {
        override fun getRefreshKey(state: PagingState<Int, Channel2>): Int? =
            state.anchorPosition?.let { maxOf(0, it - state.config.pageSize / 2) }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Channel2> {
            val key = params.key ?: 0
            val start = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
            val all = if (accountId == null) emptyList()
            else ChannelSorter.sort(database.readRows(CATEGORY_SQL, accountId, categoryId.isAll(), categoryId) {
                ChannelDao.mapChannel(it)
            }, sortMode)
            val page = all.drop(start).take(if (params is LoadParams.Prepend) key - start else params.loadSize)
            return LoadResult.Page(page, if (start == 0) null else start,
                if (start + page.size >= all.size) null else start + page.size)
        }
    }

    private fun <R> forActiveAccount(tables: Array<String>, block: (SQLiteConnection, Long) -> R): Flow<R> =
        dao.currentChannelId().flatMapLatest { accountId ->
            createFlow(database, false, tables) { conn -> block(conn, accountId ?: -1L) }
        }

    private fun inCategory(conn: SQLiteConnection, accountId: Long, categoryId: String?): List<Channel2> =
        rows(conn, CATEGORY_SQL, accountId, categoryId.isAll(), categoryId)

    private fun rows(conn: SQLiteConnection, sql: String, vararg args: Any?): List<Channel2> =
        conn.prepare(sql).use { st ->
            st.bindAll(args)
            buildList { while (st.step()) add(ChannelDao.mapChannel(st)) }
        }

    private fun String?.isAll() = this == null || this == "all"

    companion object {
        const val PAGE_SIZE = 60
        const val RECENT_LIMIT = 20
        const val SEARCH_LIMIT = 200
        private val CHANNELS = arrayOf("channels")
        private val HISTORY = arrayOf("channels", "channel_play_history")
        private const val CATEGORY_SQL = "SELECT * FROM channels WHERE accountId = ? AND (? OR categoryId = ?)"
    }
}
