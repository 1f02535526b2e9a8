// Stands in for the targets of IptvSyncRoutine's cases that no caller in the build launches (the callers build cases
// 6, 20 and 27 only): view models, repositories, UI states and coroutine bodies in no file of the first commit. Each
// declares only what its case calls; where the target is a real class of the build (a DAO's database, the account
// list, the player's index) it hands on to it, and a body in no file refuses to run.
package app.core

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import androidx.room.RoomDatabase
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private fun absent(name: String, kind: Int = 0): Nothing =
    throw UnsupportedOperationException("$name case $kind has no body in this build")

// Cases 0, 2 and 7: the app's playlists are its accounts.

typealias Playlist = AccountEntity

/** The playlist list as cases 0 and 2 read it (getAll). */
class PlaylistReads(private val all: suspend () -> List<AccountEntity>) {
    suspend fun getAll(): List<AccountEntity> = all()
}

val PlaylistRepository.playlistDao: PlaylistReads get() = PlaylistReads { getAllPlaylists() }

fun IPTVDatabase.playlistDao(): PlaylistReads = PlaylistReads { absent("IPTVDatabase.playlistDao") }

/** The database a DAO works on, as the count queries read it (db). */
val ChannelDao.db: RoomDatabase get() = the_database

val CategoryRepository2.db: RoomDatabase get() = database

val CategoryDao.db: RoomDatabase get() = database

suspend fun IPTVDatabase.clearPlaylist(playlistId: Long): Unit = absent("IPTVDatabase.clearPlaylist")

suspend fun CategoryDao.deleteChannelCategories(playlistId: Long): Unit = absent("CategoryDao.deleteChannelCategories")

suspend fun CategoryDao.deleteMovieCategories(playlistId: Long): Unit = absent("CategoryDao.deleteMovieCategories")

suspend fun CategoryDao.deleteSeriesCategories(playlistId: Long): Unit = absent("CategoryDao.deleteSeriesCategories")

class PlaylistComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = absent("PlaylistComparator", kind)
}

/** Room statement blocks of cases 0 and 2 (counts and channel ids of one playlist). */
class ChannelCountQuery(kind: Int, playlistId: Long) : AbsentStatement("ChannelCountQuery", kind)

class ContentCountQuery(kind: Int, playlistId: Long) : AbsentStatement("ContentCountQuery", kind)

class PlaylistQuery(kind: Int, playlistId: Long) : AbsentStatement("PlaylistQuery", kind)

interface PlaylistCleaner {
    val epgRepository: EpgCleanup
    val database: IPTVDatabase
    val playlistRepository: ActivePlaylists
    val channelLogoStore: LogoStore

    interface EpgCleanup {
        suspend fun deleteProgramsForPlaylist(playlistId: Long)
        suspend fun deleteChannelsForPlaylist(playlistId: Long)
    }

    interface ActivePlaylists {
        suspend fun getActivePlaylistIds(): List<Long>
    }

    interface LogoStore {
        suspend fun deleteAll(channelIds: List<*>)
    }
}

interface ContentSyncer

class ChannelSyncTask(syncer: ContentSyncer, results: Map<*, *>, playlist: Playlist, onResult: kotlin.jvm.functions.Function2<*, *, *>, completion: Any?) :
    AbsentValueBody("ChannelSyncTask", 0)

/** Case 1's item loader (only cast there; ResumableTask and CoroutineTask name it too: their members as they come in). */
interface ItemLoader

// Cases 1, 3 and 4: the launched companion bodies (another shape than Task4Types' LaunchedTask interface).

@Suppress("FunctionName")
fun LaunchedTask(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Any?, kind: Int): AbsentStep =
    AbsentStep("LaunchedTask", kind)

// Cases 4, 5, 10: the list screens' tabs, filters and loading flags.

enum class BrowseTab { CHANNELS }

enum class ResultFilter { MATCHED, CHANNELS }

object ChannelsLoadingState {
    @JvmStatic
    fun set(state: MutableState<Any?>, loading: Boolean) {
        state.value = loading
    }
}

object SearchLoadingState {
    @JvmStatic
    fun set(state: MutableState<Any?>, loading: Boolean) {
        state.value = loading
    }
}

suspend fun ChannelRepository.loadPage(offset: Int, limit: Int): List<Channel2> = absent("ChannelRepository.loadPage")

// Cases 8, 14, 17: a selected category's items, loaded on the repository's dispatcher.

interface SelectedSource

/** A view model's selected category (a = its flow). */
class SelectedCategoryFlow(@JvmField val a: StateFlow<Any?>)

interface CategoryItemsSource {
    val ioDispatcher: CoroutineContext
}

class RoutineBlock(kind: Int, repository: Any?, selected: Any?, completion: Any?) : AbsentValueBody("RoutineBlock", kind)

val CatalogViewModel.selectedCategory: SelectedCategoryFlow get() = absent("CatalogViewModel.selectedCategory")

val CatalogViewModel.repository: CategoryGroupSource get() = absent("CatalogViewModel.repository")

interface ChannelsViewModel {
    val selectedCategory: SelectedCategoryFlow
    val repository: CategoryGroupSource
    val playbackPosition: StateFlow<Any?>
}

interface VodViewModel {
    val selectedCategory: SelectedCategoryFlow
    val repository: CategoryItemsSource
}

/** Cases 13 and 16: the view model's state collector (another shape than kdata's StateCollector class). */
@Suppress("FunctionName")
fun StateCollector(owner: Any, first: MutableState<Any?>, second: MutableState<Any?>, third: MutableState<Any?>, fourth: MutableState<Any?>, kind: Int): FlowCollector<Any?> =
    FlowCollector { absent("StateCollector", kind) }

// Cases 18, 19, 22, 25, 26: category groups paired with their categories.

data class Category(val id: Long, val isSelected: Boolean, val channelCount: Int)

data class CategoryGroup(val categoryId: Long, val items: List<Any?>)

interface CategoryGroupSource : CategoryItemsSource {
    suspend fun getCategoryGroups(query: String): List<CategoryGroup>
}

interface CachedGroupSource {
    suspend fun getCachedGroups(query: String, refresh: Boolean): List<CategoryGroup>
    fun isRefreshEnabled(): Boolean
    suspend fun fetchGroups(query: String): List<CategoryGroup>
}

interface MoviesScreenModel {
    val repository: CachedGroupSource
}

interface SeriesScreenModel {
    val repository: CachedGroupSource
}

interface FavoritesViewModel {
    val repository: FavoriteGroupSource

    interface FavoriteGroupSource {
        suspend fun getFavoriteGroups(query: String): List<CategoryGroup>
    }
}

// Case 15: playback progress.

fun PlaybackViewModel.isRemotePlayback(): Boolean = absent("PlaybackViewModel.isRemotePlayback")

val PlaybackViewModel.remotePosition: SelectedCategoryFlow get() = absent("PlaybackViewModel.remotePosition")

val PlaybackViewModel.remoteDuration: SelectedCategoryFlow get() = absent("PlaybackViewModel.remoteDuration")

suspend fun PlaybackViewModel.saveProgress(index: Any?, position: Long, duration: Long): Unit = absent("PlaybackViewModel.saveProgress")

val ExoPlayer.currentIndex: Int get() = currentMediaItemIndex

/** The shrunk compareAndSet of MutableStateFlow (k). */
fun <T> MutableStateFlow<T>.k(expect: T, update: T): Boolean = compareAndSet(expect, update)

// Case 23: the guide's categories.

interface GuideState

class LoadingTransform(kind: Int)

class ErrorTransform(message: String, kind: Int)

class ResultTransform(listing: Any?, kind: Int)

object GuideStateUpdater {
    @JvmStatic
    suspend fun update(mutex: kotlinx.coroutines.sync.Mutex, stateRef: kotlin.jvm.internal.Ref.ObjectRef<Any?>, state: GuideState, transform: Any): Unit =
        absent("GuideStateUpdater.update")
}

interface GuideViewModel {
    val repository: Repository

    interface Repository {
        suspend fun loadCategories(id: Long?): Result<Any?>
    }
}
