// Stands in for what SeriesMapper, SeriesRefreshJob, SeriesSyncer, MovieLoader, MovieListEmitter, MovieDiscoverLoader, DiscoverSeriesFetch, MovieDetailsCoroutine, SeriesLoader, RemoteSeriesRepo, EnrichSeriesCoroutine, ChannelInfoFetcher, FetchChannelsCoroutine and FavoritesSync reach: no file builds those classes, so only the members called, each refusing to run.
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
    fun observeChanges(initial: Any?, query: MoviesSeriesQuery): Flow<*>
    fun blockedCategoryFlow(id: Long, type: String): Flow<*>
    val ioDispatcher: kotlin.coroutines.CoroutineContext
    val dispatchers: MoviesDeadSource
    fun io(): kotlin.coroutines.CoroutineContext
    fun toSeries(): Series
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

/** What MovieDiscoverLoader, DiscoverSeriesFetch and MovieDetailsCoroutine name on TitleRepository and MovieDetailsFactory (no file builds them). */
interface MoviesDeadTmdb {
    val raw: MoviesDeadTmdb
    val isSuccessful: Boolean
    val body: DiscoverResponse?
    val gzippedJson: ByteArray
    val data: ByteArray
    val info: MoviesDeadTmdb
    val movieData: MoviesDeadTmdb?
    val name: String?
    val externalId: String?
    val extension: String?
    val extendedDetailsEnabled: Flow<Boolean>
    val enrichmentPreference: Flow<Boolean>
    val tmdbId: String?
    suspend fun fetchEpisodeCount(id: Int, lastModified: Long?): Result<MoviesDeadTmdb>
    suspend fun loadSeasonEpisodes(id: Int, lastModified: Long?): Series?
    suspend fun updateRecentHistory(): Boolean
    suspend fun shouldRequestReview(): Boolean
    suspend fun find(key: Int, kind: CacheKind, language: String): MoviesDeadTmdb?
    suspend fun delete(key: Int, kind: CacheKind)
    suspend fun remove(key: Int, kind: CacheKind)
    suspend fun insert(entity: TmdbCacheEntity)
    suspend fun acquire()
    fun <T> fromJson(json: String, type: MoviesJsonType<T>): T
    fun toJson(value: Any?): String
    suspend fun discoverMovies(locale: String, primaryReleaseYear: String?, primaryReleaseDateTo: String?, primaryReleaseDateFrom: String?, withGenres: String?,
        watchRegion: String?, withWatchMonetizationTypes: String?, sortBy: String, minVoteCount: Int, page: Int): MoviesDeadTmdb
    suspend fun discoverSeries(region: String, year: String?, language: String?, genres: String?, companies: String?, monetization: String?, sortBy: String,
        minVotes: Int, page: Int): MoviesDeadTmdb
    suspend fun getMovieInfo(movieId: Int, cacheTtl: Long?): MoviesDeadTmdb?
    suspend fun getMovieDetails(movieId: Int, cacheTtl: Long?): Result<MoviesDeadTmdb>
    suspend fun isSampleContentEnabled(): Boolean
    suspend fun isMetadataLookupEnabled(): Boolean
}

class MoviesJsonType<T>(type: Class<T>)

val TitleRepository.api: MoviesDeadTmdb get() = dead("MovieDiscoverLoader")
val TitleRepository.preferences: MoviesDeadTmdb get() = dead("MovieDiscoverLoader")
val TitleRepository.database: MoviesDeadTmdb get() = dead("MovieDiscoverLoader")
val TitleRepository.apiClient: MoviesDeadTmdb get() = dead("MovieDiscoverLoader")
val TitleRepository.cache: MoviesDeadTmdb get() = dead("DiscoverSeriesFetch")
val TitleRepository.gson: MoviesDeadTmdb get() = dead("DiscoverSeriesFetch")
val TitleRepository.limiter: MoviesDeadTmdb get() = dead("DiscoverSeriesFetch")
fun TitleRepository.Companion.languageCode(): String = dead("MovieDiscoverLoader")
fun TitleRepository.Companion.currentLocale(): String = dead("MovieDiscoverLoader")
fun TitleRepository.Companion.region(): String = dead("DiscoverSeriesFetch")
fun TitleRepository.Companion.mapResult(item: SimilarItem): MediaItem = dead("MovieDiscoverLoader")
fun TitleRepository.currentLanguage(): String = languageCode()
suspend fun TitleRepository.fetchFallbackTexts(id: Int): Pair<String?, String?>? = dead("MovieDetailsCoroutine")

/** A TMDB cache row as the discover loaders name it (the query's hash in the tmdbId column). */
fun TmdbCacheEntity(keyHash: Int, kind: CacheKind, language: String, gzippedJson: ByteArray, expiresAt: Long): TmdbCacheEntity =
    TmdbCacheEntity(0L, keyHash, kind, language, null, gzippedJson, System.currentTimeMillis(), expiresAt)

fun TmdbCacheEntity(kind: CacheKind, region: String, data: ByteArray, expiresAt: Long, queryHash: Int): TmdbCacheEntity =
    TmdbCacheEntity(queryHash, kind, region, data, expiresAt)

val MovieDetailsFactory.repository: MoviesDeadTmdb get() = dead("MovieDetailsCoroutine")
val MovieDetailsFactory.settings: MoviesDeadTmdb get() = dead("MovieDetailsCoroutine")
val MovieDetailsFactory.appSettings: MoviesDeadTmdb get() = dead("MovieDetailsCoroutine")
val MovieDetailsFactory.metadataService: TitleRepository get() = dead("MovieDetailsCoroutine")
suspend fun MovieDetailsFactory.searchExternalId(title: String, details: MoviesDeadTmdb): Int? = dead("MovieDetailsCoroutine")
fun MovieDetailsFactory.buildTitle(details: MoviesDeadTmdb, metadata: MovieDetails?, streamUrl: String?, extended: Boolean, extension: String?): EnrichedMovieDetails =
    dead("MovieDetailsCoroutine")
fun MovieDetailsFactory.Companion.buildSampleTitle(details: MoviesDeadTmdb, movieId: Int): EnrichedMovieDetails = dead("MovieDetailsCoroutine")
fun MovieDetails.copy(title: String?, overview: String?): MovieDetails = dead("MovieDetailsCoroutine")

object SampleCatalog {
    fun find(id: Int): DemoMovieEntry? = dead("MovieDetailsCoroutine")
}

val SeriesDetailsViewModel.library: MoviesDeadSource get() = dead("SeriesLoader")
val SeriesDetailsViewModel.resources: MoviesDeadSource get() = dead("SeriesLoader")
val SeriesDetailsViewModel.lastUpdated: Long get() = dead("SeriesLoader")
val SettingsRepository.dispatchers: MoviesDeadSource get() = dead("SeriesLoader")

/** SeriesLoader's and RemoteSeriesRepo's query (their SeriesQuery; other files name another class so). */
class MoviesSeriesQuery(source: Any?, id: Long, index: Int, kind: Int)

/** SeriesLoader's blocks run by ComposeHelpers.flowIn (its SeriesBlock and FlowTimeout). */
class MoviesDeadBlock(continuation: Any?, source: Any?, id: Long, arg: Int)

/** SeriesLoader's DeferredFlow (TransformingFlow names another class so). */
class MoviesDeferredFlow(source: Flow<*>, kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>): Unit = dead("SeriesLoader")
}

/** RemoteSeriesRepo's QueryPort (QueryRepository names another interface so). */
interface MoviesQueryPort {
    suspend fun fetchPage(page: Int, size: Int): List<Series>
    suspend fun fetchAll(ids: List<Int>): List<Series>
    suspend fun fetchByKey(ids: Int, str: String): List<Series>
    suspend fun loadRange(query: MoviesSeriesQuery): Any?
}

suspend fun SeriesCategoryStore.fetchPage(page: Int, size: Int, accountId: Long): List<MoviesDeadSource> = dead("RemoteSeriesRepo")
suspend fun SeriesCategoryStore.fetchAll(accountId: Long, ids: List<Int>): List<MoviesDeadSource> = dead("RemoteSeriesRepo")
suspend fun SeriesCategoryStore.fetchByKey(ids: Int, accountId: Long, str: String): List<MoviesDeadSource> = dead("RemoteSeriesRepo")
suspend fun SeriesCategoryStore.loadRange(accountId: Long, query: MoviesSeriesQuery): Any? = dead("RemoteSeriesRepo")

val DetailMapper.store: MoviesDeadTmdb get() = dead("EnrichSeriesCoroutine")
val DetailMapper.resources: MoviesDeadTmdb get() = dead("EnrichSeriesCoroutine")
val DetailMapper.settings: MoviesDeadTmdb get() = dead("EnrichSeriesCoroutine")
val DetailMapper.helper: TitleRepository get() = dead("EnrichSeriesCoroutine")
fun DetailMapper.buildDetail(seriesId: Int, info: MoviesDeadTmdb): MoviesDeadTmdb = dead("EnrichSeriesCoroutine")
fun DetailMapper.buildDetailWithMedia(seriesId: Int, info: MoviesDeadTmdb, details: TmdbSeriesDetailsResponse?, seasons: Map<MoviesDeadTmdb, MoviesDeadTmdb>?,
    enrich: Boolean, name: String?): MoviesDeadTmdb = dead("EnrichSeriesCoroutine")
fun TitleRepository.getLanguageCode(): String = languageCode()
fun TmdbSeriesDetailsResponse.copy(overview: String?, tagline: String?): TmdbSeriesDetailsResponse =
    TmdbSeriesDetailsResponse.copy(this, overview, tagline, null, 0x4000000)

/** EnrichSeriesCoroutine's blocks (its CoroutineTask kind 2, ContentCacheWorker and ChannelInfoFetcher calls). */
class MoviesDeadCall<T>(vararg args: Any?) : suspend (CoroutineScope) -> T {
    override suspend fun invoke(scope: CoroutineScope): T = dead("EnrichSeriesCoroutine")
}
