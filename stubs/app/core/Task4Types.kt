// Stands in for the targets of SuspendTask4's cases that no caller in the build launches (all but 11 and 17): Compose's
// text-input session internals, and view models, repositories and coroutine bodies in no file of the first commit. Each
// declares only what its case calls; a body in no file refuses to run.
package app.core

import android.view.View
import androidx.activity.BackEventCompat
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.math.ceil

private fun absent(name: String, kind: Int): Nothing =
    throw UnsupportedOperationException("$name case $kind has no body in this build")

// Case 0: Compose's platform text-input session (internal to Compose).

interface TextInputSessionHolder {
    var session: TextInputSession?
}

interface TextInputOwner {
    val view: View
    suspend fun runSession(session: TextInputSession)
}

interface InputEventHandler

class InputMethodController(@JvmField val view: View)

class InputEventAdapter(@JvmField val handler: InputEventHandler)

class TextInputSession(@JvmField val view: View, @JvmField val events: InputEventAdapter, @JvmField val controller: InputMethodController)

/** Compose's switch for monitoring the input session (off unless set). */
object TextInputConfig {
    @JvmField var enabled: Boolean = false
}

class TextInputMonitorTask(kind: Int, holder: TextInputSessionHolder, controller: InputMethodController) : AbsentBody("TextInputMonitorTask", kind)

// Case 1: two loads into one reference.

interface LoadTarget

interface LoadSource

class AsyncLoadTask(source: LoadSource, target: LoadTarget, reference: Any?, kind: Int) : AbsentValueBody("AsyncLoadTask", kind)

// Cases 2 and 3: a text field's input session (internal to Compose's foundation text).

abstract class TextFieldSessionState {
    abstract val textDelegate: TextDelegate
    abstract fun endSession()

    interface TextDelegate {
        val style: TextStyle
        val density: Density
        val fontFamilyResolver: FontFamily.Resolver
    }
}

interface InputSessionCallbacks

/** A state read for snapshotFlow. */
class StateReader(private val source: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = absent("StateReader", kind)
}

class InputSessionCollector(
    state: TextFieldSessionState, service: androidx.compose.ui.text.input.TextInputService,
    options: androidx.compose.ui.text.input.ImeOptions, callbacks: InputSessionCallbacks, private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = absent("InputSessionCollector", kind)
}

object TextFieldInput {
    @JvmStatic
    fun endSession(state: TextFieldSessionState) = state.endSession()
}

interface TextLayoutHolder {
    val value: TextLayoutResult
}

object TextLayoutDefaults {
    /** The size of one line of default text ("H") in [style], packed as IntSize (width high, height low). */
    @JvmStatic
    fun defaultTextSize(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver): Long {
        val paragraph = Paragraph(text = "H", style = style, constraints = Constraints(), density = density, fontFamilyResolver = fontFamilyResolver, maxLines = 1)
        return IntSize(ceil(paragraph.minIntrinsicWidth).toInt(), ceil(paragraph.height).toInt()).packedValue
    }
}

// Cases 4 to 6: an item list's repository and entries.

interface ItemRepository {
    suspend fun fetchIdSet(ids: List<Int>): Set<Int>
    suspend fun loadItems(ids: List<Int>): List<ItemEntry>
}

interface ItemEntry {
    val id: Int
}

class StatePredicate(state: Any?, private val kind: Int) : (Int) -> Boolean {
    override fun invoke(id: Int): Boolean = absent("StatePredicate", kind)
}

class SetPredicate(private val kind: Int, ids: Set<Int>) : (Int) -> Boolean {
    override fun invoke(id: Int): Boolean = absent("SetPredicate", kind)
}

class MapValueSelector(entries: Map<Int, ItemEntry>, private val kind: Int) : (Int) -> Comparable<*>? {
    override fun invoke(id: Int): Comparable<*>? = absent("MapValueSelector", kind)
}

class ScopedTask(kind: Int, first: Any?, second: Any?, third: Any?) : AbsentValueBody("ScopedTask", kind)

// Case 7: repeatOnLifecycle's body.

interface CollectContext

class LifecycleRepeatTask(kind: Int, lifecycle: androidx.lifecycle.Lifecycle, state: androidx.lifecycle.Lifecycle.State, block: Any?) :
    AbsentValueBody("LifecycleRepeatTask", kind)

// Cases 8 to 10, 14, 15, 18 and the last: search input, guide programmes and catch-up.

interface SearchInput {
    fun currentText(): String
}

/** A guide programme as the catch-up cases read it. */
interface CatchupEntry {
    fun streamId(): Int
    fun startTime(): Long
}

interface ProgrammeSelection {
    val programme: CatchupEntry
}

abstract class ProgrammeViewModel : ViewModel() {
    abstract val repository: Repository
    abstract suspend fun loadList(): List<Any?>
    abstract suspend fun loadNote(key: Any?): String?
    abstract suspend fun loadRelated(id: Long): List<Any?>

    interface Repository {
        val dao: Any
    }
}

interface ProgrammeDaoImpl {
    val database: androidx.room.RoomDatabase
}

interface ProgrammeItem {
    fun id(): Long
}

object ProgrammeKeys {
    @JvmStatic
    fun keyOf(streamId: Int, startTime: Long): Any? = absent("ProgrammeKeys", 0)
}

abstract class CatchupViewModel : ViewModel() {
    abstract val preferences: Preferences
    abstract val archiveApi: ArchiveApi
    abstract val playbackRequests: MutableStateFlow<Int>
    abstract val playbackUrl: MutableStateFlow<String?>
    abstract suspend fun requiresConfirmation(streamId: Int, startTime: Long): Boolean

    interface Preferences {
        val archiveFormat: Flow<String?>
    }

    fun interface ArchiveApi {
        suspend fun archiveUrl(streamId: Int, startTime: Long, extension: String): String?
    }
}

abstract class TvPlayerViewModel : ViewModel() {
    abstract suspend fun requiresConfirmation(streamId: Int, startTime: Long): Boolean
    abstract suspend fun loadSources(): List<*>
}

class ConfirmAction(private val kind: Int, owner: Any, selection: ProgrammeSelection) : () -> Unit {
    override fun invoke() = absent("ConfirmAction", kind)
}

class ViewModelTask(owner: Any, kind: Int) : AbsentBody("ViewModelTask", kind) {
    constructor(owner: Any?, completion: Any?, kind: Int) : this(owner ?: Unit, kind)
}

// Case 12: a content screen's items and their details.

interface ContentState {
    val items: List<Any?>
    val sections: List<Section>

    interface Section {
        val items: List<Any?>
    }
}

interface ContentRepository {
    suspend fun fetchDetails(ids: List<Any?>): Map<Any?, Any?>
}

/** Case 13: the cloud account's sign-in with a Google ID token. */
interface CloudAuthViewModel {
    suspend fun signInWithIdToken(idToken: String)
}

/** Case 19: an event stream and its handler. */
interface EventHub {
    val events: Flow<Any?>
}

class EventHandlerTask(onEvent: (Any?) -> Any?, first: () -> Any?, second: () -> Any?, third: () -> Any?, private val kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) = absent("EventHandlerTask", kind)
}

/** Case 28: the predictive back gesture's progress while the back stack transition runs (navigation-compose). */
class BackProgressCollector(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val inProgress: MutableState<Boolean>,
    private val progress: MutableFloatState,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        inProgress.value = true
        progress.floatValue = (value as BackEventCompat).progress
    }
}

// Cases 21 to 27: the players' retries and starts.

class PlaybackStartTask(kind: Int, owner: Any, source: String) : AbsentBody("PlaybackStartTask", kind)

/** A stream player's model (case 27). */
abstract class StreamPlayerViewModel : ViewModel()

/** The players' retry after a failed start (no body in the first commit). */
object VlcPlayerControls {
    @JvmStatic
    fun retryPlayback(scope: CoroutineScope, owner: Any, second: MutableState<Boolean>, first: MutableState<Boolean>): Unit =
        absent("VlcPlayerControls.retryPlayback", 0)
}

object MediaPlayerControls {
    @JvmStatic
    fun retryPlayback(scope: CoroutineScope, owner: Any, second: MutableState<Boolean>, first: MutableState<Boolean>): Unit =
        absent("MediaPlayerControls.retryPlayback", 0)
}

object PlaybackControls {
    @JvmStatic
    fun retryPlayback(scope: CoroutineScope, owner: Any, second: MutableState<Boolean>, first: MutableState<Boolean>): Unit =
        absent("PlaybackControls.retryPlayback", 0)
}

object StreamPlayerControls {
    @JvmStatic
    fun retryPlayback(scope: CoroutineScope, owner: Any, second: MutableState<Boolean>, first: MutableState<Boolean>): Unit =
        absent("StreamPlayerControls.retryPlayback", 0)
}

// SuspendTask2.runTracked: a launched task's completion, flags and runner (kotlinx/Compose internals in no file).

interface LaunchedTask {
    val completion: Completion
    var isRunning: Boolean
    var isPending: Boolean
    val runner: Runner

    interface Completion {
        fun complete()
        fun close(cause: Throwable?)
    }

    /** Runs a block under a mutex at a priority (MutatorMutex.mutate). */
    interface Runner {
        suspend fun runScoped(priority: androidx.compose.foundation.MutatePriority, block: suspend () -> Unit)
    }
}

interface SearchDelegate

class SyncSuspendLambda private constructor(private val kind: Int) : suspend () -> Unit, suspend (CoroutineScope) -> Unit {
    constructor(source: SearchSource, task: LaunchedTask, delegate: SearchDelegate, id: Long, job: kotlinx.coroutines.Job, completion: Any?, kind: Int) : this(kind)
    /** PlayerStateLambda kind 3 (the picker's progress update), built by no file. */
    constructor(position: Long, viewModel: ChannelViewModel, config: MutableValue, channelId: MutableValue, playlistId: MutableValue, completion: Any?, kind: Int) : this(kind)
    /** EpgSyncJob kind 0's channel load, built by no file. */
    constructor(accountId: Long, ids: String, repository: ChannelRepository, completion: Any?) : this(0)
    override suspend fun invoke() = absent("SyncSuspendLambda", kind)
    override suspend fun invoke(p1: CoroutineScope) = absent("SyncSuspendLambda", kind)
}
