package app.core

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/*
 * The services the live TV player on the VLC engine (VlcPlayerViewModel2) is built from, under the names it
 * gives them. Where the app holds the data (accounts, channels, channel and category order, parental
 * locks), each hands on to the repository that reads it; the outside services and the stores that no
 * other file names (SubscriptionManager, CatchupRepository ...) are the interfaces it calls.
 */

/** The provider accounts ("playlists") of the active profile. */
class PlaylistRepository(@JvmField val database: IPTVDatabase, @JvmField val accounts: ChannelSyncRepository) {
    fun observePlaylists(): Flow<List<AccountEntity>> = accounts.observePlaylists()

    /** The accounts in use (the fusion members, else the active account). */
    suspend fun getEnabledPlaylists(): List<AccountEntity> = accounts.getEnabledAccounts()

    suspend fun getAllPlaylists(): List<AccountEntity> = accounts.allPlaylists()
}

/** The channel's stream address, as the analytics events report it. */
val Channel2.streamUrl: String? get() = url

/** The account's server address, as the playlist pickers show it for an account with no name. */
val AccountEntity.url: String? get() = serverUrl

/** The account in use and the active profile, as the live player follows them. */
@OptIn(ExperimentalCoroutinesApi::class)
class ActivePlaylistSession(@JvmField val prefs: SyncPreferenceStore, @JvmField val accounts: ChannelSyncRepository) {
    fun activePlaylistId(): Flow<Long?> = prefs.activePlaylistId()

    /** The active account's id while its row exists (null with none), again whenever the choice or the rows change. */
    fun activePlaylist(): Flow<Long?> = prefs.activePlaylistId().flatMapLatest { id ->
        accounts.observeAll().map { list -> list.firstOrNull { it.id == id }?.id }
    }

    val activeProfileId: Flow<Long?> get() = prefs.activeProfileId
}

/** The live channels (the `channels` table) as the VLC player reads them, through [channels]. */
class LiveStreamRepository(@JvmField val channels: ChannelRepository3) {
    fun observeFavorites(): Flow<List<Channel2>> = channels.favorites()

    fun observeLastWatched(): Flow<Channel2?> = channels.lastWatched()

    fun observeHistory(): Flow<List<Channel2>> = channels.recentlyWatched()

    fun observeChannel(streamId: Int, accountId: Long): Flow<Channel2?> = channels.observeChannel(streamId, accountId)

    /** The stream formats the account's server allows. */
    suspend fun getOutputFormats(accountId: Long): List<String> = channels.allowedFormats(accountId)

    suspend fun buildStreamUrl(streamId: Int, accountId: Long, extension: String): String? =
        channels.buildStreamUrl(streamId, accountId, extension)

    /** Notes that the channel was played now (the history the recent lists read). */
    suspend fun markWatched(channel: Channel2) = channels.markWatched(channel.streamId, channel.accountId)

    /** Adds the channel to the live favourites (first), or takes it out when it is one. */
    suspend fun toggleFavorite(channel: Channel2) {
        val favorites = LinkDao(channels.database)
        if (favorites.isFavorite(channel.accountId, "LIVE", channel.streamId)) {
            favorites.delete(channel.accountId, "LIVE", channel.streamId)
        } else {
            val first = favorites.minPosition(channel.accountId, "LIVE")
            favorites.insert(FavoriteEntity(accountId = channel.accountId, contentType = "LIVE", streamId = channel.streamId, position = first - 1))
        }
    }
}

/** The channels of [categoryId] ("all": every one) of account [playlistId], in stored order. */
suspend fun ChannelRepository3.getChannels(playlistId: Long, categoryId: String): List<Channel2> = database.readRows(
    "SELECT * FROM channels WHERE accountId = ? AND (? OR categoryId = ?)", playlistId, categoryId == "all", categoryId,
) { ChannelDao.mapChannel(it) }

// The channel reads the live player's channel list makes (ChannelDataLoader), on ChannelRepository3.

private fun ChannelRepository3.channelRows(conn: SQLiteConnection, sql: String, vararg args: Any?): List<Channel2> =
    conn.prepare(sql).use { st ->
        st.bindAll(args)
        buildList { while (st.step()) add(ChannelDao.mapChannel(st)) }
    }

/** The number of channels of the category of the active account ("all": every one). */
fun ChannelRepository3.observeCount(category: String): Flow<Int> = countInCategory(category)

/** The channel with number [number] (its `num`) of account [accountId]; null when none has it. */
fun ChannelRepository3.observeByNumber(number: Int, accountId: Long): Flow<Channel2?> =
    createFlow(database, false, arrayOf("channels")) { conn ->
        channelRows(conn, "SELECT * FROM channels WHERE accountId = ? AND num = ? LIMIT 1", accountId, number).firstOrNull()
    }

fun ChannelRepository3.observeFavorites(): Flow<List<Channel2>> = favorites()

/** The channels of the active account added last, the newest first. */
fun ChannelRepository3.observeRecentlyAdded(): Flow<List<Channel2>> =
    observeChannels().map { list -> list.sortedByDescending { it.added?.toLongOrNull() ?: 0L }.take(ChannelRepository3.PAGE_SIZE) }

/** The channels of the category [categoryId] of the active account in [sortOrder] ([name]: the category's key). */
fun ChannelRepository3.observeCategory(name: String?, sortOrder: SortOrder, categoryId: String?): Flow<List<Channel2>> =
    observeChannels(categoryId ?: name, false, sortOrder)

/** The channels of the category [categoryId] of the active account, page by page ([name]: the category's key). */
fun ChannelRepository3.observePaged(name: String, sortOrder: SortOrder, categoryId: String?): Flow<PagingData<Channel2>> =
    pagedChannels(categoryId ?: name, 0L, sortOrder)

/** The channels of [category] ("all": every one) of the accounts [accountIds] in [sortOrder], page by page. */
fun ChannelRepository3.observePaged(category: String?, sortOrder: SortOrder, accountIds: List<*>): Flow<PagingData<Channel2>> {
    val ids = accountIds.mapNotNull { (it as? Number)?.toLong() }
    return Pager(pagingConfig, 0) { AccountsChannelPages(this, ids, category, sortOrder) }.flow
}

private class AccountsChannelPages(
    private val repository: ChannelRepository3,
    private val accountIds: List<Long>,
    private val category: String?,
    private val sortOrder: SortOrder,
) : PagingSource<Int, Channel2>() {
    override fun getRefreshKey(state: PagingState<Int, Channel2>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.pageSize / 2) }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Channel2> {
        val key = params.key ?: 0
        val start = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        val all = ChannelSorter.sort(accountIds.flatMap { id ->
            repository.database.readRows("SELECT * FROM channels WHERE accountId = ? AND (? OR categoryId = ?)",
                id, category == null || category == "all", category) { ChannelDao.mapChannel(it) }
        }, sortOrder)
        val page = all.drop(start).take(if (params is LoadParams.Prepend) key - start else params.loadSize)
        return LoadResult.Page(page, if (start == 0) null else start,
            if (start + page.size >= all.size) null else start + page.size)
    }
}

/** The live channel list's query (ChannelDataLoader case 14): the category key, whether favourites show, the sort order. */
data class CategoryQuery(val category: String?, val favoritesEnabled: Boolean, val sortOrder: SortOrder)

/** A channel list flow in [sortOrder] ([kind]: 6 favourites, 7 recent, 8 recently added). */
class SortedFlow(private val source: Flow<List<Channel2>>, private val sortOrder: SortOrder, private val kind: Int) : Flow<List<Channel2>> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<List<Channel2>>) {
        source.collect { collector.emit(ChannelSorter.sort(it, sortOrder)) }
    }
}

/** The stations of a radio category ("radio_<group>" without the prefix), as the live channel list reads them. */
fun RadioRepository.observeStations(group: String): Flow<List<CategoryRecord>> = radioFlow(group)

/** The same stations, page by page. */
fun RadioRepository.observePaged(group: String): Flow<PagingData<CategoryRecord>> = searchRadios(group)

/** A category key's playlist id and category id (a composite key "<playlist>:<category>"); null for a plain id. */
fun CategoryKeys.parseKey(key: String?): Pair<Long, String>? = parse(key)

/** Whether the key is a list entry that is no category of its own (the divider, or none). */
fun CategoryKeys.isVirtual(key: String?): Boolean = key == null || isDivider(key)

/** The user's channel order within a category (table channel_order). */
class ChannelOrderRepository(@JvmField val database: RoomDatabase) {
    /** The stream ids of the category's channels in the user's order (empty when none is stored). */
    suspend fun getOrder(playlistId: Long, categoryId: String): List<String> = database.readRows(
        "SELECT streamId FROM channel_order WHERE accountId = ? AND categoryId = ? ORDER BY position", playlistId, categoryId,
    ) { it.getLong(0).toString() }
}

/** The user's live category order (table category_order, content type LIVE). */
@OptIn(ExperimentalCoroutinesApi::class)
class CategoryOrderRepository(@JvmField val database: RoomDatabase, @JvmField val session: ActivePlaylistSession) {
    /** What the code reads the per-account queries through (`dao.observeForPlaylist`): this repository. */
    val dao: CategoryOrderRepository get() = this

    fun observeForPlaylist(playlistId: Long): Flow<List<CategoryOrderEntity>> =
        createFlow(database, false, arrayOf("category_order")) { conn -> rows(conn, playlistId) }

    /** The order of the active account. */
    fun observeOrder(): Flow<List<CategoryOrderEntity>> =
        session.activePlaylistId().flatMapLatest { observeForPlaylist(it ?: -1L) }

    /** The order kept with no account (account id 0). */
    fun observeDefault(): Flow<List<CategoryOrderEntity>> = observeForPlaylist(0L)

    @Suppress("UNCHECKED_CAST")
    private fun rows(conn: SQLiteConnection, playlistId: Long): List<CategoryOrderEntity> =
        CategoryOrderQuery(playlistId, "LIVE", 6).invoke(conn) as List<CategoryOrderEntity>
}

/** The parental locks as the live player asks for them, through [controls]. */
class ParentalControlRepository(@JvmField val controls: ParentalControls) {
    val enabled: Flow<Boolean> get() = controls.isEnabled

    val pinConfigured: Flow<Boolean> get() = controls.pinVerified

    val lockedChannelIds: Flow<Set<Int>> get() = controls.blockedChannelIds

    fun lockedCategoryIds(playlistId: Long?): Flow<Set<String>> = controls.lockedCategoryIds(playlistId)

    suspend fun isLocked(accountId: Long, categoryId: String, type: String): Boolean =
        controls.isBlocked(accountId, categoryId, type)
}

/** The recently played channels of the active account. */
class RecentChannelRepository(@JvmField val channels: ChannelRepository3) {
    fun observeRecent(): Flow<List<Channel2>> = channels.recentlyWatched()
}

// The settings the live player reads from SettingsRepository (which it names AppSettingsStore and
// PlayerSettingsRepository) where the repository holds them under another name; the keys that no other
// screen reads are stored under the names given here.

val SettingsRepository.keepScreenOn: Flow<Boolean> get() = prefs.map { it[booleanPreferencesKey("keep_screen_on")] ?: true }
val SettingsRepository.autoPlay: Flow<Boolean> get() = autoPlayOnStart
val SettingsRepository.showClock: Flow<Boolean> get() = prefs.map { it[booleanPreferencesKey("player_show_clock")] ?: false }
val SettingsRepository.showEpgPreview: Flow<Boolean> get() = prefs.map { it[booleanPreferencesKey("show_epg_preview")] ?: true }
val SettingsRepository.rememberLastChannel: Flow<Boolean> get() = resumeLastChannelOnLaunchFlow.map { it ?: false }
val SettingsRepository.hardwareDecoding: Flow<String> get() = hardwareDecodingFlow
val SettingsRepository.channelListStyle: Flow<Int> get() = prefs.map { it[intPreferencesKey("channel_list_style")] ?: 0 }
val SettingsRepository.searchScope: Flow<String> get() = prefs.map { it[stringPreferencesKey("search_scope")] ?: "all" }
val SettingsRepository.playerControlsStyle: Flow<String?> get() = playerOverlayStyleFlow

/** The category sort of a content type ("sort_categories_live" ...; null: the provider's order). */
fun SettingsRepository.categorySortFor(type: ContentType): Flow<String?> =
    prefs.map { it[stringPreferencesKey("sort_categories_" + type.name.lowercase())] }

val SettingsRepository.bufferDuration: Flow<String?> get() = bufferSizeFlow
val SettingsRepository.aspectRatio: Flow<Int?> get() = resizeModeLiveMobileFlow
val SettingsRepository.subtitleScale: Flow<Int?> get() = subtitleTextScalePctFlow
val SettingsRepository.subtitleColor: Flow<String?> get() = subtitleTextColorFlow
val SettingsRepository.preferredAudioLanguage: Flow<String?> get() = playerAudioLanguage
val SettingsRepository.preferredSubtitleLanguage: Flow<String?> get() = playerSubtitleLanguage
val SettingsRepository.deinterlaceMode: Flow<String> get() = prefs.map { it[stringPreferencesKey("vlc_deinterlace")] ?: "auto" }

/** The channel filter (hidden and adult channels) the live lists apply. */
interface ChannelFilterSource

/** The filter over the settings: [adultContentAllowed], and the filter of a list kind ([observeFilter]). */
interface DefaultChannelFilterSource : ChannelFilterSource {
    val adultContentAllowed: Flow<Boolean>
    fun observeFilter(kind: Int): Flow<Any?>
}

/** The live category groups the user made. */
interface CategoryGroupRepository {
    fun observeGroups(contentType: String): Flow<List<Any?>>
}

/** The catch-up (archive) data of an account. */
interface CatchupRepository {
    suspend fun loadForPlaylist(playlistId: Long): Map<*, *>
}

/** The device the app runs on, as the player tells servers. */
interface DeviceInfo {
    val userAgent: String
}

/** The app's own audio-focus bookkeeping beside the player's request. */
interface AudioFocusHelper {
    fun abandon()
}

/** The premium subscription's state (RevenueCat in the app; unpaid here). */
interface SubscriptionManager {
    fun observeStatus(): Flow<Any?>
}

/** The guide (table epg) as the live player's panels read it; [dao] is this repository. */
class EpgRepository(@JvmField val database: RoomDatabase) {
    val dao: EpgRepository get() = this
}

/** The programmes of guide channel [epgId] from [now] on, a day ahead, the earliest first (a query for createFlow). */
class EpgQuery(private val epgId: String, private val now: Long, private val kind: Int) : (SQLiteConnection) -> List<EpgEvent> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(conn: SQLiteConnection): List<EpgEvent> =
        EpgByChannelQuery(now, now + EpgCache.DAY_MS, epgId).invoke(conn) as List<EpgEvent>
}

/** The reminders and recordings the live player's panels read. */
interface ReminderRepository
interface RecordingRepository
