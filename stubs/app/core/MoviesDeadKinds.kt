// Stands in for what SeriesMapper, SeriesRefreshJob, SeriesSyncer, MovieLoader and MovieListEmitter reach: no file builds those classes, so only the members called, each refusing to run.
package app.core

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private fun dead(name: String): Nothing = throw UnsupportedOperationException("$name: no file builds its caller")

/** The stores those classes name on the view models and repositories. */
interface MoviesDeadSource {
    val dao: MoviesDeadSource
    val state: StateFlow<Any?>
    val updates: Flow<*>
    suspend fun loadSeasonEpisodes(id: Int, lastModified: Long?): Series?
    suspend fun clear(id: Long)
    suspend fun refresh(id: Long, type: String)
    fun activePlaylistId(): Flow<Long?>
    suspend fun saveLastCategory(playlistId: Long, key: String, id: Long)
    suspend fun isSeriesPlayable(): Boolean
    fun observeFor(id: Long, type: String): Flow<*>
    fun observeChanges(): Flow<*>
}

fun SeriesViewModel.queryHandler(query: String): Any? = dead("SeriesMapper")
val SeriesViewModel.repository: MoviesDeadSource get() = dead("SeriesMapper")
val SeriesViewModel.progressStore: MoviesDeadSource get() = dead("SeriesRefreshJob")
val SeriesViewModel.contentRepository: MoviesDeadSource get() = dead("SeriesRefreshJob")
val SeriesViewModel.playlistRepository: MoviesDeadSource get() = dead("SeriesRefreshJob")
val SeriesViewModel.refreshEvents: MutableSharedFlow<Unit> get() = dead("SeriesRefreshJob")
fun SeriesViewModel.reload(force: Boolean): Unit = dead("SeriesRefreshJob")
suspend fun SeriesViewModel.loadNextPage(): Unit = dead("SeriesRefreshJob")
var SeriesViewModel.page: Int
    get() = dead("SeriesRefreshJob")
    set(value) = dead("SeriesRefreshJob")
var SeriesViewModel.canLoadMore: Boolean
    get() = dead("SeriesRefreshJob")
    set(value) = dead("SeriesRefreshJob")

val MediaRepository.playableState: MutableStateFlow<Boolean> get() = dead("SeriesSyncer")
val MediaRepository.repository: MoviesDeadSource get() = dead("SeriesSyncer")
val MediaRepository.loadingFlag: MutableStateFlow<Boolean> get() = dead("SeriesSyncer")
val MediaRepository.sortOrder: MoviesDeadSource get() = dead("SeriesSyncer")
val MediaRepository.featuredSeries: MutableStateFlow<List<Any?>> get() = dead("SeriesSyncer")
suspend fun MediaRepository.refreshSeries(): List<Series> = dead("SeriesSyncer")
suspend fun MediaRepository.toDisplayItem(series: Series, order: SortOrder): Any? = dead("SeriesSyncer")
var MediaRepository.pageIndex: Int
    get() = dead("SeriesSyncer")
    set(value) = dead("SeriesSyncer")

val MovieContext.progressRepository: MoviesDeadSource get() = dead("MovieLoader")
val MovieContext.reminders: MoviesDeadSource get() = dead("MovieLoader")

object FlowOperators {
    fun mapEach(flow: Flow<*>, transform: Any?): Flow<*> = dead("MovieLoader")
}

class ProgressQuery(continuation: Any?, source: MoviesDeadSource, id: Long, type: Any?, index: Int, extra: Any?)

class ReminderQuery(continuation: Any?, source: MoviesDeadSource, id: Long, kind: Int)

suspend fun ChannelSyncRepository.fetchRemaining(): AccountEntity? = dead("MovieListEmitter")
val List<Movie>?.database: RoomDatabase get() = dead("MovieListEmitter")
val FlowController.dispatcher: kotlin.coroutines.CoroutineContext get() = ioDispatcher

fun createQueryFlow(database: RoomDatabase, inTransaction: Boolean, tables: Array<String>, query: Any?): Flow<Int> = dead("MovieListEmitter")

class IdPairQuery(accountId: Long, customId: Long, kind: Int)

class IdTextQuery(accountId: Long, key: String, kind: Int)

class AccountCategoryLoader(kind: Int, source: FlowController, key: String, account: AccountEntity?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = dead("MovieListEmitter")
}
