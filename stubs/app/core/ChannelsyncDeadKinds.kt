// Refusing targets of ChannelSyncLambda (VOD/series list rows) and StalkerConnector (a settings add-portal dialog), which no file builds.
package app.core

import kotlinx.coroutines.flow.MutableStateFlow

class SyncListKey(repository: Repository, kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = throw UnsupportedOperationException()
}

class SyncListItemContent(vararg args: Any?)

data class StalkerDialogState(val isLoading: Boolean = false, val loadingDetailRes: Int? = null, val errorMessage: UserMessage? = null, val showSuccess: Boolean = false)

class StalkerCheck(val ok: Boolean, val message: String?, val blocked: Boolean)

val SettingsViewModel2.playlistRepository: ChannelSyncRepository get() = throw UnsupportedOperationException()
val SettingsViewModel2.dialogState: MutableStateFlow<StalkerDialogState> get() = throw UnsupportedOperationException()
val SettingsViewModel2.analytics: AnalyticsLogger get() = logger
suspend fun AccountValidator.validate(account: AccountEntity): StalkerCheck = throw UnsupportedOperationException()
suspend fun ChannelSyncRepository.searchChannels(portalUrl: String, macAddress: String): AccountEntity? = findPortalAccount(portalUrl, macAddress)
fun AccountEntity.copy(id: Long): AccountEntity = withId(id)
fun AccountEntity.copy(stalkerApiBasePath: String?, status: String?, lastCheckedAt: Long?): AccountEntity = throw UnsupportedOperationException()

// ChannelFetchCoroutine and its category/sync helpers (built or called by no file).
object ChannelQuery {
    fun observeHiddenChannelsAndCategoryOrder(): kotlinx.coroutines.flow.Flow<Any?> = throw UnsupportedOperationException()
    fun build(key: String, scope: SortOrder, extended: Boolean, includeHidden: Boolean): String = throw UnsupportedOperationException()
    fun args(accountId: Long, key: String, scope: SortOrder, extended: Boolean, includeHidden: Boolean): Array<Any?> = throw UnsupportedOperationException()
}

fun ChannelDao.observeHiddenChannelsAndCategoryOrder(): kotlinx.coroutines.flow.Flow<Any?> = throw UnsupportedOperationException()
val ChannelRepository3.accounts: ChannelSyncRepository get() = dao
fun ChannelRepository3.categoryChannels(settings: Any?, ids: List<Long>, scope: SortOrder, extended: Boolean, includeHidden: Boolean): kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<ChannelItem>> = throw UnsupportedOperationException()
fun ChannelRepository3.rawChannelSource(query: String, args: Array<Any?>): androidx.paging.PagingSource<Int, ChannelItem> = throw UnsupportedOperationException()

class ChannelCategoryRepository(val dao: Items<ChannelItem>) {
    class Items<T> {
        fun getItems(id: Long): List<T> = throw UnsupportedOperationException()
        fun getFilteredItems(id: Long): List<T> = throw UnsupportedOperationException()
        fun countItems(id: Long): Int = throw UnsupportedOperationException()
        fun countFilteredItems(id: Long): Int = throw UnsupportedOperationException()
    }
}

class MediaCategoryRepository(val dao: ChannelCategoryRepository.Items<MediaItem>)
class SyncSession
class SyncStore
class SyncApi
suspend fun runFirstSync(enabled: Boolean, session: SyncSession, playlistId: Long?, store: SyncStore, api: SyncApi, progress: SyncProgress): Any? = throw UnsupportedOperationException()
suspend fun runSecondSync(enabled: Boolean, session: SyncSession, playlistId: Long?, store: SyncStore, api: SyncApi, progress: SyncProgress): Any? = throw UnsupportedOperationException()

// ChannelInfoFetcher and fetchChannelEntries/fetchPopularSeriesEntries (called by no file): TitleRepository's
// request source is private to it, so these refuse; the rows and their native lookup are the real ones.
val TitleRepository.regionProvider: ChannelInfoSource get() = throw UnsupportedOperationException()
val TitleRepository.detailCache: MutableMap<Int, Any?> get() = throw UnsupportedOperationException()
val TitleRepository.context: android.content.Context get() = throw UnsupportedOperationException()
val ConfigRecord.baseUrl: String get() = first as String
val ConfigRecord.categoryId: Any? get() = second
fun ImageUrlHelper.buildImageUrl(path: String?, size: String): String? = buildUrl(path, size)
fun ChannelEntry2(id: Any?, name: String?, nameOriginal: String?): Row2 = Row2(id, name, nameOriginal)
fun fetchVersionCode(context: android.content.Context, request: ConfigRecord, inCategory: Boolean, rows: List<Row2>): Int? =
    QueryUtil.fetchVersionCode(context, request, inCategory, ArrayList(rows))

interface ChannelInfoSource {
    val service: ChannelInfoSource
    fun buildRequest(kind: Int, vararg args: String): Any
    suspend fun fetchImages(request: Any): Reply
    suspend fun fetchMovieDetails(request: Any): Reply
    suspend fun fetchPersonDetails(request: Any): Reply
    suspend fun fetchSeriesDetails(request: Any): Reply
    suspend fun fetchChannelList(query: String, locale: String, year: Any?): Reply
    suspend fun fetchSeriesList(query: String, locale: String, year: Any?): Reply

    interface Reply { val meta: Status; val status: Status; val body: Body? }
    interface Status { val isSuccessful: Boolean; val success: Boolean }
    interface Entry { val id: Int; val name: String?; val originalName: String? }
    interface Body {
        val items: List<Entry>?
        fun getPosterPath(): String?
        fun getResults(): List<Body>?
        fun getBackdropPath(): String?
        fun getOverview(): String?
        fun getTagline(): String?
        fun getBiography(): String?
    }
}

// ChannelSyncJob (cloud custom categories into a store PlaylistSync2 is not; built by no file).
class ChannelSyncStore {
    val itemStore: ChannelSyncStore get() = throw UnsupportedOperationException()
    val categoryStore: ChannelSyncStore get() = throw UnsupportedOperationException()
    val orderStore: ChannelSyncStore get() = throw UnsupportedOperationException()
    val db: androidx.room.RoomDatabase get() = throw UnsupportedOperationException()
    val dispatcher: kotlin.coroutines.CoroutineContext get() = throw UnsupportedOperationException()
    suspend fun insertAll(items: List<SyncedCategoryItem>): Unit = throw UnsupportedOperationException()
    suspend fun getCategories(since: Long, accountId: String): List<SyncedCustomCategory> = throw UnsupportedOperationException()
    companion object { fun buildOrderEntries(id: Long, order: List<Int>): List<Any?> = throw UnsupportedOperationException() }
}

data class SyncedCustomCategory(val lastSyncTime: Long, val accountId: String, val name: String, val position: Int, val syncId: String?, val id: Long = 0)
data class SyncedCategoryItem(val categoryId: Long, val lastSyncTime: Long, val itemType: String, val channelId: String)
class CategoryLookupBlock(since: Long, id: String, kind: Int) : (Any?) -> Any? { override fun invoke(p: Any?): Any? = throw UnsupportedOperationException() }
class CategoryWriteBlock(store: ChannelSyncStore, category: SyncedCustomCategory, kind: Int) : (Any?) -> Any? { override fun invoke(p: Any?): Any? = throw UnsupportedOperationException() }
class IdStatementBlock(kind: Int, id: Long) : (Any?) -> Any? { override fun invoke(p: Any?): Any? = throw UnsupportedOperationException() }
class OrderReplaceBlock(store: ChannelSyncStore, id: Long, entries: List<Any?>, completion: Any?, kind: Int)

// ChannelSyncJob2's list loaders and live-panel sync (called by no file), over types in no file.
interface MoviePager { fun shouldLoadAll(): Boolean; suspend fun loadAll(): List<Movie>; suspend fun loadPage(page: Long): List<Any?> }
interface SeriesPager { fun shouldLoadAll(): Boolean; suspend fun loadAll(): List<SeriesItem>; suspend fun loadPage(page: Long): List<Any?> }
object ChannelSyncMapper {
    fun movie(item: Any?): Movie = throw UnsupportedOperationException()
    fun series(item: Any?): SeriesItem = throw UnsupportedOperationException()
    fun live(streamId: Int, playlistId: Long): String = throw UnsupportedOperationException()
    class Scroll
}
class GuideRow(val id: Long)
class SelectionIndex
suspend fun GuideViewModel.Repository.loadGuide(id: Long, streamId: Int, days: List<*>): Any? = throw UnsupportedOperationException()
suspend fun performPlaylistUpdate(onComplete: (Any?, Any?) -> Any?, onStep: (Any?) -> Any?, items: List<*>, scope: kotlinx.coroutines.CoroutineScope, progress: androidx.compose.runtime.MutableState<*>, status: androidx.compose.runtime.MutableState<*>, message: androidx.compose.runtime.MutableState<*>, selection: SelectionIndex, result: androidx.compose.runtime.MutableState<*>, position: ChannelSyncMapper.Scroll, focus: androidx.compose.runtime.MutableState<*>, name: String): Unit = throw UnsupportedOperationException()

interface LiveSyncRepository {
    val database: com.velrator.iptvtitan.data.IPTVDatabase
    val categoryDao: Dao
    val channelDao: Dao
    val favoriteDao: Dao
    val historyDao: Dao
    val clientFactory: LiveSyncRepository
    fun create(playlist: AccountEntity): Session
    interface Session { val service: Any; fun query(kind: Int): Any? }
    interface Dao {
        suspend fun insertAll(rows: List<*>)
        suspend fun getForPlaylist(id: Long): List<Any?>
        suspend fun deleteLiveCategories(id: Long)
        suspend fun insertLiveCategories(rows: List<*>)
        suspend fun deleteVodCategories(id: Long)
        suspend fun insertVodCategories(rows: List<*>)
        suspend fun deleteSeriesCategories(id: Long)
        suspend fun insertSeriesCategories(rows: List<*>)
    }
}

interface PanelApi {
    suspend fun getLiveCategories(baseUrl: String?, query: Any?): Reply<List<Any?>>
    suspend fun getLiveStreams(baseUrl: String?, query: Any?): Reply<Streams>
    suspend fun getVodCategories(baseUrl: String?, query: Any?): Reply<List<Any?>>
    suspend fun getSeriesCategories(baseUrl: String?, query: Any?): Reply<List<Any?>>
    interface Reply<T> { val body: Body<T>? }
    interface Body<T> { val data: T? }
    interface Streams { val streams: List<Stream>? }
    interface Stream {
        val streamId: String?; val sourceKey: String?; val name: String?; val num: String?; val icon: String?
        val epgChannelId: String?; val categoryId: String?; val tvArchive: Boolean; val tvArchiveDuration: Int
    }
}

data class SyncChannelRow(val playlistId: Long, val streamId: Int, val num: Int?, val name: String?, val streamType: String, val icon: String?, val url: String, val epgChannelId: String?, val categoryId: String, val tvArchive: Int?, val tvArchiveDuration: Int?, val sourceKey: String, val title: String, val searchKey: String)
data class ChannelSyncResult(val channels: Int, val liveCategories: Int, val vodCategories: Int, val seriesCategories: Int, val favorites: Int, val history: Int)
val AccountEntity.baseUrl: String? get() = serverUrl
fun isValidLiveCategory(category: Any?): Boolean = throw UnsupportedOperationException()
fun isValidVodCategory(category: Any?): Boolean = throw UnsupportedOperationException()
fun isValidSeriesCategory(category: Any?): Boolean = throw UnsupportedOperationException()
fun toLiveCategory(playlist: AccountEntity, category: Any?): Any? = throw UnsupportedOperationException()
fun toVodCategory(playlist: AccountEntity, category: Any?): Any? = throw UnsupportedOperationException()
fun toSeriesCategory(playlist: AccountEntity, category: Any?): Any? = throw UnsupportedOperationException()
fun liveCategoryKey(category: Any?): Any? = throw UnsupportedOperationException()
fun vodCategoryKey(category: Any?): Any? = throw UnsupportedOperationException()
fun seriesCategoryKey(category: Any?): Any? = throw UnsupportedOperationException()
fun normalizeTitle(name: String): String = throw UnsupportedOperationException()
fun searchKeyOf(title: String): String = throw UnsupportedOperationException()
fun clearPlaylistContent(db: androidx.sqlite.db.SupportSQLiteDatabase, playlistId: Long): Unit = throw UnsupportedOperationException()
fun com.velrator.iptvtitan.data.IPTVDatabase.resetPragmas(): Unit = throw UnsupportedOperationException()

// SubchannelTask's owner: a gRPC subchannel's transports and state (built by no file; the app's ChannelRepository is another class).
class SubchannelState {
    @JvmField var pending: Any? = null
    @JvmField var activeTransport: ChannelRequest? = null
    @JvmField var readyTransport: ChannelRequest? = null
    @JvmField var connectingTransport: ChannelRequest? = null
    @JvmField val transports: MutableCollection<ChannelRequest> = ArrayList()
    @JvmField val stateInfo = StateInfo()
    // Unlike an Executor that runs or queues what it is given, this one throws
    // UnsupportedOperationException on every execute call, so no task handed to it ever runs.
    @JvmField val executor: java.util.concurrent.Executor = java.util.concurrent.Executor { throw UnsupportedOperationException() }
    fun setState(state: io.grpc.ConnectivityState): Unit = throw UnsupportedOperationException()
    class StateInfo { @JvmField var state: io.grpc.ConnectivityState? = null }
}
class ChannelRequest { fun useTransport(transport: ChannelRequest?): Unit = throw UnsupportedOperationException() }
class ChannelRepositoryTask(owner: SubchannelState, kind: Int) : Runnable { override fun run(): Unit = throw UnsupportedOperationException() }

// M3uImportJob.kt's importM3uJob (called by no file; PlaylistCacheTasks' M3uImportJob does the import): the playlist schema it writes is in no file.
interface M3uImportDao {
    suspend fun deleteByPlaylist(playlistId: Long)
    suspend fun deleteAllForPlaylist(playlistId: Long)
    suspend fun insertAll(rows: List<*>)
    suspend fun insert(rows: List<*>)
    class State(val playlists: List<M3uPlaylistRow>)
}
class M3uPlaylistRow(val id: Long) { fun copy(lastSync: Long, categoryCount: Int): M3uPlaylistRow = throw UnsupportedOperationException() }
class M3uChannelRow(val category: String?, val contentType: String)
val PlaylistCache.channelDao: M3uImportDao get() = throw UnsupportedOperationException()
val PlaylistCache.movieDao: M3uImportDao get() = throw UnsupportedOperationException()
val PlaylistCache.seriesDao: M3uImportDao get() = throw UnsupportedOperationException()
val PlaylistCache.episodeDao: M3uImportDao get() = throw UnsupportedOperationException()
val PlaylistCache.channelCategoryDao: M3uImportDao get() = throw UnsupportedOperationException()
val PlaylistCache._state: kotlinx.coroutines.flow.StateFlow<M3uImportDao.State> get() = throw UnsupportedOperationException()
fun com.velrator.iptvtitan.data.IPTVDatabase.databaseLinkDao(): M3uImportDao = throw UnsupportedOperationException()
fun com.velrator.iptvtitan.data.IPTVDatabase.channelCategoryDao(): M3uImportDao = throw UnsupportedOperationException()
suspend fun ChannelDao2.deleteByPlaylist(playlistId: Long): Unit = throw UnsupportedOperationException()
suspend fun PlaylistReads.update(row: M3uPlaylistRow): Unit = throw UnsupportedOperationException()
suspend fun ChannelDao.getFavoriteMarker(playlistId: Long): Long = throw UnsupportedOperationException()
suspend fun MovieDao.getFavoriteMarker(playlistId: Long): Long = throw UnsupportedOperationException()
suspend fun ChannelDao.restoreFavoritesByPlaylist(playlistId: Long, marker: Long): Unit = throw UnsupportedOperationException()
suspend fun MovieDao.restoreFavoritesByPlaylist(playlistId: Long, marker: Long): Unit = throw UnsupportedOperationException()
fun M3uEntry.toChannelEntity(playlistId: Long, position: Int, categories: Map<String, String>, marker: Long): M3uChannelRow = throw UnsupportedOperationException()
fun M3uEntry.toMovieEntity(playlistId: Long, position: Int, now: Long, categories: Map<String, String>, marker: Long): Any = throw UnsupportedOperationException()
fun M3uEntry.toSeriesEntity(playlistId: Long, position: Int, categories: Map<String, String>): Any = throw UnsupportedOperationException()
