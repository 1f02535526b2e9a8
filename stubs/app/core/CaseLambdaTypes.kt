// Stands in for the targets of SuspendCaseLambda's cases that no caller in the build launches (all but 2, 3, 16, 19 and
// 25): paging's presenter internals (PagingDataPresenter's page store, its page events and hint receiver are internal
// to paging), and view models, repositories and coroutine bodies in no file of the first commit. Each declares only
// what its case calls; a body in no file refuses to run.
package app.core

import androidx.compose.foundation.gestures.DragScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.ViewModel
import androidx.paging.LoadStates
import androidx.paging.LoadType
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A coroutine body with a value, whose lambda is in no file of the first commit: it refuses to run. */
abstract class AbsentValueBody(private val name: String, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw UnsupportedOperationException("$name case $kind has no body in this build")
}

/** A Room statement block in no file of the first commit: it refuses to run. */
abstract class AbsentStatement(private val name: String, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? =
        throw UnsupportedOperationException("$name case $kind has no body in this build")
}

// Case 1: paging's PagingDataPresenter as its collectFrom lambda reads it (internal members of paging).

abstract class PresenterState {
    abstract fun presentNewList(
        pages: List<TransformablePage>, placeholdersBefore: Int, placeholdersAfter: Int, dispatchLoadStates: Boolean,
        sourceLoadStates: LoadStates?, mediatorLoadStates: LoadStates?, hintReceiver: HintSink?,
    )
    abstract val inGetItem: MutableStateFlow<Boolean>
    abstract val pageStore: PageStore
    abstract val pagesUpdatedSignal: PagesSignal
    abstract val combinedLoadStatesCollection: LoadStatesCollection
    abstract var lastAccessedIndexUnfulfilled: Boolean
    abstract val lastAccessedIndex: Int
    abstract val hintReceiver: HintSink?
    abstract val onPagesUpdatedListeners: Any

    interface PageStore {
        val placeholdersBefore: Int
        val dataCount: Int
        fun processEvent(event: PageEvent)
        fun accessHintForPresenterIndex(index: Int): Any?
    }

    interface PagesSignal {
        val state: MutableStateFlow<Any?>
        val source: Snapshots
    }

    fun interface Snapshots {
        fun snapshot(): Any?
    }

    interface LoadStatesCollection {
        val stateHolder: Any
        fun set(source: LoadStates?, mediator: LoadStates?)
    }

    fun interface HintSink {
        fun accessHint(hint: Any?)
    }
}

class TransformablePage(@JvmField val originalPageOffset: Int, @JvmField val data: List<Any?>)

interface StaticListEvent : PageEvent {
    val data: List<Any?>
}

interface InsertEvent : PageEvent {
    val loadType: LoadType
    val pages: List<TransformablePage>
    val placeholdersBefore: Int
    val placeholdersAfter: Int
    val sourceLoadStates: LoadStates
    val mediatorLoadStates: LoadStates?
}

interface DropEvent : PageEvent

interface LoadStateUpdateEvent : PageEvent {
    val source: LoadStates
    val mediator: LoadStates?
}

interface LoadStatesHolder {
    val stateFlow: StateFlow<Any?>
}

/** PagingData's hint receiver (internal to paging). */
interface PagingDataState {
    val hintReceiver: PresenterState.HintSink?
}

/** Case 0: what receives the channel's events. */
interface EventReceiver

/** Case 4: a stream player's model: its history, output format setting, stream address and address builder. */
abstract class PlaybackViewModel : ViewModel() {
    abstract val playbackHistory: History
    abstract val settings: Settings
    abstract val streamUrl: MutableStateFlow<String?>
    abstract val urlBuilder: UrlBuilder

    fun interface History {
        suspend fun record(streamId: Int, categoryId: String?, title: String?)
    }

    interface Settings {
        val outputFormat: Flow<String?>
    }

    fun interface UrlBuilder {
        suspend fun build(streamId: Int, categoryId: String?, format: String): String?
    }
}

/** Case 4's stream. */
interface StreamEntry {
    fun streamId(): Int
    fun categoryId(): String?
    fun title(): String?
    /** SelectableListKt's reads (that list is shown by no file). */
    fun getStream(): Stream = throw UnsupportedOperationException()
    fun getInfo(): Any? = throw UnsupportedOperationException()
}

/** Case 5. */
fun interface ValueLoader {
    suspend fun load(): Any?
}

/** Case 6: the local search's store and its rows. */
interface LocalSearchStore {
    val dao: StoreRef
}

interface SearchEntity {
    fun toModel(): Any?
}

class SearchStatementLambda(query: String, kind: Int) : AbsentStatement("SearchStatementLambda", kind)

/** Cases 7 and 8: a section's loaders and requests. */
interface SectionLoader {
    val environment: Environment

    interface Environment {
        val dispatcher: StateFlow<Any?>
    }
}

interface LoadRequest

interface MainLoadRequest

interface MainSectionLoader

class LoadLambda(kind: Int, loader: SectionLoader, request: LoadRequest) : AbsentValueBody("LoadLambda", kind)

class MainLoadLambda(loader: MainSectionLoader, request: MainLoadRequest, kind: Int) : AbsentValueBody("MainLoadLambda", kind)

/** Case 9: an action run in a scope with its input. */
fun interface ScopedInputAction {
    suspend fun invoke(scope: CoroutineScope, input: Any?)
}

/** Case 10. */
abstract class ReplayViewModel : ViewModel() {
    abstract val replayRepository: Refresher

    fun interface Refresher {
        suspend fun refresh(id: Long)
    }
}

/** Case 11: the cast's HLS producer (FFmpeg) as the run's end updates it. */
abstract class HlsStreamController {
    abstract var ffmpegStarted: Boolean
    abstract var ffmpegRunning: Boolean
    abstract var ffmpegExitCode: Int?
    abstract val ffmpegRunId: UUID?
    abstract val sessionId: UUID?
    abstract val state: HlsState
    abstract val onProducerFailure: ((Int) -> Unit)?
    abstract fun log(message: String)
}

enum class HlsState { IDLE, PREPARING, READY, FAILED }

/** Case 11's FFmpeg run: a block over CastFFmpeg (run { runHls(args) }) answering the exit code. */
typealias FFmpegCommand = com.velrator.iptvtitan.castffmpeg.CastFFmpeg.() -> Any?

/** Case 12: a drop target: where it is and the drag state it moves. */
interface DropTarget {
    val key: Any?
    val originProvider: () -> Offset
    val dragState: DragState

    fun interface DragState {
        fun moveTo(key: Any?, center: Offset)
    }
}

/** Case 13: the replay channels' repository. */
interface ReplayRepository {
    val profileStore: ProfileStore
    val replayDao: StoreRef

    fun interface ProfileStore {
        suspend fun currentProfile(): Any?
    }
}

interface ReplayProfile {
    fun id(): Long
}

class ReplayQueryLambda(profileId: Long, text: String, kind: Int) : AbsentStatement("ReplayQueryLambda", kind)

/** Cases 14 and 15: a statement's parameters and its read. */
interface QueryParams

class StatementReadLambda(params: QueryParams, private val kind: Int) : (SQLiteStatement) -> Any? {
    override fun invoke(statement: SQLiteStatement): Any? =
        throw UnsupportedOperationException("StatementReadLambda case $kind has no body in this build")
}

/** Cases 17 and 18: a drag controller, its receiver and step. */
abstract class DragController {
    abstract var currentReceiver: DragReceiver?
    abstract val dragScope: DragScope
}

interface DragReceiver

/** Case 17's drag: an action run with the drag step. */
fun interface DragAction {
    suspend fun invoke(step: Any?)
}

class DragStepLambda(kind: Int, scope: DragScope, controller: DragController) : AbsentValueBody("DragStepLambda", kind)

/** A state read for snapshotFlow: case 8 reads the state's value (SuspendCaseLambda case 19). */
class StateReadLambda(private val source: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        8 -> (source as State<*>).value
        else -> throw UnsupportedOperationException("StateReadLambda case $kind has no body in this build")
    }
}

/** Cases 21 and 22: a catalogue's model (paged loading and search). */
abstract class CatalogViewModel : ViewModel() {
    abstract var loadedCount: Int
    abstract var isLoadingMore: Boolean
    abstract val items: MutableStateFlow<Any?>
    abstract val preferences: Preferences
    abstract val isSearching: MutableStateFlow<Boolean>
    abstract val searchResults: MutableStateFlow<Any?>
    abstract val catalogRepository: IoRepository
    abstract suspend fun loadAll(): Any?

    interface Preferences {
        val state: StateFlow<Any?>
    }
}

interface DisplaySettings

/** A repository with the context its work runs in. */
interface IoRepository {
    val ioContext: CoroutineContext
}

class PageLoadLambda(kind: Int, page: List<Any?>, owner: CatalogViewModel, settings: DisplaySettings) : AbsentValueBody("PageLoadLambda", kind)

class SearchLambda(text: String, repository: IoRepository) : AbsentValueBody("SearchLambda", 0)

/** Cases 23 to 25: a content model with a syncing repository and a search. */
interface ContentViewModel {
    val results: MutableStateFlow<Any?>
    val isLoading: MutableStateFlow<Any?>
    val searchRepository: IoRepository
    val repository: Repository

    interface Repository {
        val idSet: Flow<Any?>
        val syncGate: Any
        suspend fun runSync(block: Any)
    }
}

/** Allows a sync when the last one is at least [seconds] old. */
interface SyncGate {
    fun canRun(seconds: Int): Boolean
}

interface SyncTarget

interface SyncSource

class SyncLambda(repository: ContentViewModel.Repository, target: Any, items: List<Any?>, kind: Int) : AbsentValueBody("SyncLambda", kind)

class IdSetLookupLambda(repository: IoRepository, ids: Set<Any?>) : AbsentValueBody("IdSetLookupLambda", 0)

/** Case 26: a producer scope over a scope and its channel (kotlinx's ProducerCoroutine). */
class ChannelProducerScope(scope: CoroutineScope, override val channel: Channel<Any?>) :
    ProducerScope<Any?>, CoroutineScope by scope, SendChannel<Any?> by channel

/** Case 27: paging's SingleRunner and its holder (internal to paging). */
interface SingleRunner {
    val holder: Any
}

interface RunnerHolder {
    fun tryEnqueue(job: Job): Boolean
    fun onFinish(job: Job)
}

/** Case 28: kotlinx's channel flow scope as the collector it forwards to. */
interface ChannelFlowScope : kotlinx.coroutines.flow.FlowCollector<Any?>

/** Case 28 in another context: the flow collected into the scope (as the same-context branch does). */
class CollectInContextLambda(private val flow: Flow<Any?>, private val scope: ChannelFlowScope, @Suppress("UNUSED_PARAMETER") kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(context: CoroutineScope) = flow.collect(ForwardingCollector(scope, 4))
}

/** Case 20: the channels of a profile among the ids given. */
fun interface ProfileChannels {
    suspend fun channelsFor(profileId: Long, ids: List<Any?>): Any?
}
