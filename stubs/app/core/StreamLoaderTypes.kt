// Stands in for the targets of StreamLoader's cases that no caller in the build launches (0, 1, 3, 6, 8, 9 and the
// catch-up case past 9): view models and repositories in no file of the first commit. Each declares only what its case
// calls; the coroutine bodies those cases launch (DetailsLoadTask ...) are not in the first commit either, and refuse
// to run.
package app.core

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A live catalogue download's source (case 0): the API clients, the context and the accounts. */
interface LiveCatalogSource {
    val apiProvider: AccountValidator
    val context: Context
    val accountStore: ChannelSyncRepository
}

/** The parts the details view models share (cases 1 and 6). */
object DetailsParts {
    interface AccountState {
        val activeAccountId: StateFlow<Long?>
    }

    /** Marks an item of an account as opened ("MOVIE", "SERIES"); true when it was not marked yet. */
    interface ContentMarks {
        suspend fun mark(index: Int, accountKey: Long, type: String): Boolean
    }

    /** A stored item's short information. */
    interface Info {
        fun summary(): Any?
    }
}

/** A movie's or series' details as loaded. */
interface TitleDetails {
    fun id(): Int
    fun tmdbId(): Int?
    fun originalTitle(): String?
    fun title(): String?
    fun releaseDate(): String?
    fun similar(): List<Any?>?
    fun hasTmdb(): Boolean
    fun collectionId(): Int?
    fun collectionName(): String?
}

data class MovieDetailsUiState(val isLoading: Boolean = false, val details: TitleDetails? = null, val error: String? = null)

data class SeriesDetailsUiState(val isLoading: Boolean = false, val details: TitleDetails? = null, val error: String? = null)

/** The movie details screen's model as case 1 loads it. */
abstract class MovieDetailsViewModel : ViewModel() {
    abstract val repository: Repository
    abstract val uiState: MutableStateFlow<MovieDetailsUiState>
    abstract val accountState: DetailsParts.AccountState
    abstract val contentMarks: DetailsParts.ContentMarks
    abstract val markedIds: MutableStateFlow<Set<Int>>
    abstract val movieInfo: MutableStateFlow<Any?>
    abstract val cast: MutableStateFlow<List<Any?>>
    abstract val trailers: MutableStateFlow<List<Any?>>
    abstract val trailerKey: MutableStateFlow<String?>
    abstract val ratings: MutableStateFlow<Map<Any?, Any?>>
    abstract val providers: MutableStateFlow<Map<Any?, Any?>>
    abstract val favoriteIds: MutableStateFlow<Set<Int>>
    abstract val detailsLoader: Loader
    abstract var watchJob: Job?

    interface Repository {
        suspend fun movieInfo(index: Int, accountKey: Long): DetailsParts.Info?
        suspend fun favoriteIds(): Set<Int>
    }

    fun interface Loader {
        suspend fun load(index: Int, accountKey: Long): Result<TitleDetails>
    }
}

/** The series details screen's model as case 6 loads it. */
abstract class SeriesDetailsState : ViewModel() {
    abstract val repository: Repository
    abstract val selectedSeriesId: MutableStateFlow<Int?>
    abstract val uiState: MutableStateFlow<SeriesDetailsUiState>
    abstract val accountState: DetailsParts.AccountState
    abstract val contentMarks: DetailsParts.ContentMarks
    abstract val markedIds: MutableStateFlow<Set<Int>>
    abstract var loadedKey: Long
    abstract val accountKey: MutableStateFlow<Long?>
    abstract var info: DetailsParts.Info?
    abstract val seriesInfo: MutableStateFlow<Any?>
    abstract val episodes: MutableStateFlow<List<Any?>>
    abstract val favoriteIds: MutableStateFlow<Set<Int>>
    abstract val detailsLoader: Loader
    abstract val cast: MutableStateFlow<List<Any?>>
    abstract val seasonProgress: MutableStateFlow<Map<Any?, Any?>>

    interface Repository {
        suspend fun seriesInfo(index: Int, accountKey: Long): DetailsParts.Info?
        suspend fun favoriteIds(): Set<Int>
    }

    fun interface Loader {
        suspend fun load(index: Int, refresh: Boolean, accountKey: Long): Result<TitleDetails>
    }
}

/** A coroutine body whose lambda is in no file of the first commit: it refuses to run. */
abstract class AbsentBody(private val name: String, private val kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        throw UnsupportedOperationException("$name case $kind has no body in this build")
    }
}

/** The same, in the form CoroutineLauncher.runOn/launch take (a Function2 over the caller's continuation). */
class AbsentStep(private val name: String, private val kind: Int) : CollectorTask() {
    override suspend fun run() {
        throw UnsupportedOperationException("$name case $kind has no body in this build")
    }
}

class DetailsLoadTask private constructor(kind: Int) : AbsentBody("DetailsLoadTask", kind) {
    constructor(owner: Any, first: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) : this(kind)
    constructor(owner: Any, first: Any?, second: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) : this(kind)
}

class MovieWatchTask(owner: Any, index: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
    AbsentBody("MovieWatchTask", kind)

class RecommendationsTask(kind: Int, owner: Any, similar: List<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    AbsentBody("RecommendationsTask", kind)

class CollectionLookupTask(owner: Any, collectionId: Int, tmdbId: Int?, name: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    AbsentBody("CollectionLookupTask", 0)

class SeriesLookupTask(owner: Any, releaseDate: String?, title: String?, index: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    AbsentBody("SeriesLookupTask", 0)

class SimilarSeriesTask(kind: Int, owner: Any, similar: List<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    AbsentBody("SimilarSeriesTask", kind)

/** A channel as the channel players read it (cases 3 and 9). */
interface PlayerChannel {
    fun id(): Long
    fun name(): String?
    fun logo(): String?
    fun streamId(): Int
}

/** A live channel player's model (case 3; case 9 is the TV one). */
abstract class ChannelPlayerViewModel : ViewModel() {
    abstract val channels: Channels
    abstract val streamUrl: MutableStateFlow<String?>
    abstract val currentChannelId: MutableStateFlow<Long?>
    abstract val history: History
    abstract val epgLoader: EpgLoader

    interface Channels {
        fun channel(index: Int, accountKey: Long): Flow<PlayerChannel?>
        suspend fun streamUrl(streamId: Int, channelId: Long, container: String): String?
    }

    fun interface History {
        fun record(name: String?, logo: String?)
    }

    fun interface EpgLoader {
        fun load(streamId: Int, channelId: Long, name: String?)
    }
}

abstract class TvChannelPlayerViewModel : ChannelPlayerViewModel()

/** A catch-up player's model (the catch-up case past 9): the programme's stream address and the player. */
abstract class TvCatchupViewModel : ViewModel() {
    abstract val catchupRepository: CatchupUrls
    abstract val channelId: Long?
    abstract val programStart: Long
    abstract val programDuration: Long
    abstract val player: CatchupPlayer
}

/** The catch-up stream addresses of an account's channels. */
interface CatchupUrls {
    suspend fun streamFormats(accountId: Long?): List<String>
    suspend fun catchupUrl(streamId: Int, start: Long, duration: Long, container: String, accountId: Long?, allowFallback: Boolean): String?
}

/** Plays a catch-up stream: its address, title, and where to start (ms), of the MIME type given. */
interface CatchupPlayer {
    fun play(url: String, title: String, subtitleUrl: String?, live: Boolean, position: Long, mimeType: String, headers: Any?, extra: Any?)
}

/** The watch progress store as case 8 writes it. */
interface WatchProgressRepository {
    val dao: Dao
    suspend fun findEntryId(itemKey: Long): Long?

    interface Dao {
        val database: androidx.room.RoomDatabase
    }
}

/** Case 8's write (a Room statement in no file of the first commit): refuses to run. */
class ProgressWriteBlock(entryId: Long, title: String, index: Int, private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        throw UnsupportedOperationException("ProgressWriteBlock case $kind has no body in this build")
    }
}
