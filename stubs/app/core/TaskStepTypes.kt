// Stands in for the targets of the coroutine bags' cases that no caller in the build launches yet (TaskStep kinds 0, 2,
// 5, 6, 8, 11; DelegatingCollector 9): classes in no file of the first commit. Each declares only what its case calls;
// a class that comes in later implements it.
package app.core

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn

/** Something that handles a position (TaskStep kind 0) and dispatches flings to its nested-scroll parent (ScheduledSyncJob kind 2). */
interface HandlerHost {
    val handler: Handler
    val scrollBridge: NestedScrollBridge

    fun interface Handler {
        suspend fun handle(value: Long)
    }
}

/** The movie details screen's model: the movie selected (index, id), its state, and its load (TaskStep kind 2). */
abstract class MovieContext : androidx.lifecycle.ViewModel() {
    abstract var selectedIndex: Int?
    abstract var selectedId: Long
    abstract val uiState: MutableValue
    abstract val selection: MutableStateFlow<ObjectPair<Int, Long>?>

    /** Where the movie's watch progress is posted (DelegatingCollector case 9). */
    abstract val progress: ProgressSink

    /** The context the movie's progress is read in (SearchSuspendLambda2 variant 1). */
    abstract val remote: kotlin.coroutines.CoroutineContext

    /** The watch progress of the movie at [index], as it changes. */
    abstract fun progressFlow(index: Int): kotlinx.coroutines.flow.Flow<WatchProgress>

    /** Loads the details of the movie [id] at [index]. */
    abstract suspend fun load(index: Int, id: Long)

    fun interface ProgressSink {
        fun post(progress: WatchProgress)
    }
}

/** The movie details state: the details loaded, null until then. */
interface MovieUiState {
    val data: Any?
}

/** The movie details load TaskStep kind 2 launches. */
class MovieLoadTask(
    private val id: Long,
    private val context: MovieContext,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : CollectorTask() {
    override suspend fun run() = context.load(index, id)
}

/** A player seeking to a position (TaskStep kinds 5 and 6). */
interface StreamTask {
    fun seekTo(positionMs: Long)
}

interface SeasonRepository {
    fun seekTo(positionMs: Long)

    /** Plays the next episode if there is one (ActionTask2 kind 7); false when none is left. */
    fun playNextEpisode(): Boolean
}

/** A dragged item's offset and the drag in progress (TaskStep kind 8). */
interface DragOffsetState {
    val offset: OffsetAnimator
    val activeDrag: MutableValue
}

/** A wait that a timeout ends (TaskStep kind 11): the continuation waiting, null when none is. */
interface TimeoutGate {
    val continuation: Continuation<Any?>?
}

/** kotlinx.coroutines' TimeoutCancellationException (its constructor is internal). */
class TimeoutError(val timeMillis: Long) : kotlinx.coroutines.CancellationException("Timed out waiting for $timeMillis ms")

/** Compose's spring(dampingRatio, stiffness, visibilityThreshold) in the compiled form: mask bit 1 defaults the damping. */
object OffsetSprings {
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Offset, mask: Int): AnimationSpec<Offset> =
        spring(if (mask and 1 != 0) 1f else dampingRatio, stiffness, visibilityThreshold)
}

/** Room's performSuspending as the bags call it statically. */
object RoomFetch {
    @JvmStatic
    suspend fun fetch(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        CoroutineBuilders.performSuspending(db, isReadOnly, inTransaction, block)
}

/** A repository's database as the bags read it (store.database). */
class StoreRef(@JvmField val database: RoomDatabase)

// DelegatingCollector's targets (cases 0, 1, 4, 5, 7, 8, 13, 14, 15, 18; 9 is MovieContext's progress).

/** room-paging's invalidation observer: the paging source it watches and whether it is registered (case 4). */
interface AuthService {
    val source: Any
    val active: Any
}

typealias AnyPagingSource = androidx.paging.PagingSource<*, *>

/** A screen state that refreshes unless a load is under way (case 5). */
interface StateRefresher {
    val state: State
    fun refresh(force: Boolean)

    fun interface State {
        fun current(): Any?
    }
}

/** Holds the item selected (case 7). */
interface SelectionRepository {
    val selection: MutableStateFlow<Any?>
}

/** Takes a progress fraction (case 8). */
interface ProgressHolder {
    val progress: Setter

    fun interface Setter {
        fun set(value: Float)
    }
}

/** Holds the text typed (case 13). */
interface InputHolder {
    var input: String
}

/** Sends each message on to its target channel (case 14). */
interface MessageForwarder {
    val target: kotlinx.coroutines.channels.SendChannel<Any?>
}

/** Told of each signal (case 15). */
fun interface SignalReceiver {
    fun onSignal(signal: Unit)
}

/** The signed-in session of a device service and its per-account load (case 18). */
interface DeviceAuthService {
    var session: SessionData?
    var resetPending: Boolean
    fun reset()
    suspend fun load(accountId: Long, kind: RequestKind)
}

interface SessionData {
    val account: Account

    interface Account {
        val id: Long
    }
}

enum class RequestKind { GENERAL }

/** The stylus handwriting's input method and view (case 0). */
interface SessionFileWriter {
    fun inputMethodManager(): android.view.inputmethod.InputMethodManager
    val view: Any
}

/** Relays each event to a stream, then to a handler (case 1). */
interface EventRelay {
    val stream: Any
    val handler: Any
}

fun interface UiEventHandler {
    fun handle(event: Any?)
}

// SearchSuspendLambda2's targets (variants 0 and 4).

/** A search whose results page moves to an index (variant 0). */
interface SearchSource {
    val searchEngine: Engine

    fun interface Engine {
        /** Moves to [index] on the caller's continuation: COROUTINE_SUSPENDED or the result. */
        fun moveTo(index: Int, completion: Continuation<*>): Any?
    }
}

/** A remote search list: waits until it is laid out, then scrolls to an item (variant 4). */
interface RemoteSearch {
    fun awaitReady(completion: Continuation<*>): Any?
    fun itemAt(index: Int): Any?
    fun scrollTo(item: Any?, offset: Float, animate: Boolean)
}

/** A flow run in another context (flowOn), as the bags call it statically. */
object FlowContexts {
    @JvmStatic
    fun withContext(context: kotlin.coroutines.CoroutineContext, flow: kotlinx.coroutines.flow.Flow<*>): kotlinx.coroutines.flow.Flow<*> =
        flow.flowOn(context)
}

/** A switch's enabled flag (DelegatingCollector's last case). */
interface ToggleHolder {
    var enabled: Boolean
}

/** Any value a case passes on as it is (an alias import of Any itself would hide Any in the file). */
typealias AnyValue = Any

/** Something with a loader by id (TaskStep kind 7). */
interface LoaderHost {
    val loader: Loader

    fun interface Loader {
        suspend fun load(id: Long)
    }
}

/** SearchSuspendLambda2 variant 3's page fetch (the OpenSubtitles search by id is in no file of the first commit): refuses to run. */
class SearchRepositoryLambda(repository: SearchRepository, private val id: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Int) -> retrofit2.Response<PageResponse> {
    override suspend fun invoke(page: Int): retrofit2.Response<PageResponse> =
        throw UnsupportedOperationException("SearchRepositoryLambda (search $id, page $page) has no body in this build")
}
