// Stands in for the targets of CoroutineTask's kinds that no caller in the build launches (the callers build kinds
// 2, 11, 21 and 22 only): each declares only what its kind calls, and a body in no file of the first commit refuses
// to run.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

/** Kind 12's per-request loader (`ItemLoader(request, library, null)` launched with async): no caller builds kind 12. */
@Suppress("FunctionName")
fun ItemLoader(request: Any?, library: Any?, completion: Any?): ItemLoader = AbsentItemLoader(12)

private class AbsentItemLoader(kind: Int) : AbsentValueBody("ItemLoader", kind), ItemLoader

private fun absent(name: String, kind: Int): Nothing =
    throw UnsupportedOperationException("$name case $kind has no body in this build")

// The targets below are read by kinds 0, 1, 6, 8-10, 12, 14-20 and 23-29 only; they are in no file of the first
// commit. The view models and sources are abstract (nothing in the build makes one); the bodies that a kind builds
// itself refuse to run.
// StateCell, MotionSpec, FloatAnimator, EpisodeViewModel, MovieViewModel and StatsSource are other files' names too (in
// other shapes: GestureLambda, MotionDefaults, AnimateScaleCoroutine, DispatchingFunction, StatsSuspendLambda), so
// CoroutineTask reaches these under its own alias imports (TaskStateCell ...) and leaves those names free.

/** A value the kinds read through `.state.value` (cast position and duration). */
interface CastValue {
    val state: kotlinx.coroutines.flow.StateFlow<Any?>
}

/** A state cell the kinds set with `update(v)` or `compareAndSet(null, v)` (the flow's unconditional set). */
interface TaskStateCell {
    val value: Any?
    fun update(value: Any?)
    fun compareAndSet(expected: Any?, value: Any?): Boolean
}

// Kind 0: the app locale applied after a short wait (appcompat's AppCompatDelegate statics).

interface LocaleHost

object LocaleManager {
    @JvmField val LOCK = Any()
    @JvmField var requestedLocales: androidx.core.os.LocaleListCompat? = null
    fun getLocaleService(): Any? = absent("LocaleManager.getLocaleService", 0)
    fun applyLocales(): Unit = absent("LocaleManager.applyLocales", 0)
}

object PlatformLocales {
    /** The platform's own call (API 33): the service is android.app.LocaleManager. */
    fun setApplicationLocales(service: Any, locales: android.os.LocaleList) {
        if (android.os.Build.VERSION.SDK_INT >= 33) (service as android.app.LocaleManager).applicationLocales = locales
    }
}

// Kind 1: a TMDB id looked up by key and the profile's token.

interface PrimaryLookupModel {
    val repository: Lookup

    interface Lookup {
        fun findById(key: String?, token: Any?, continuation: kotlin.coroutines.Continuation<*>): Any?
    }
}

interface UserSession {
    fun getProfile(): Profile

    interface Profile {
        fun getToken(): Any?
    }
}

// Kind 6: a sheet's offset animated to 0.

interface SheetMotionSpec

class AnimationCallback(listener: ProgressListener?, sheet: androidx.compose.material3.SheetState, private val kind: Int)

object SheetOffsetAnimator {
    fun animateTo(offset: Any?, target: Float, spec: SheetMotionSpec?, callback: AnimationCallback, continuation: kotlin.coroutines.Continuation<*>, flags: Int): Any? =
        absent("FloatAnimator.animateTo", 6)
}

val androidx.compose.material3.SheetState.isAnimating: androidx.compose.runtime.MutableState<Boolean>
    get() = absent("SheetState.isAnimating", 6)

val androidx.compose.material3.SheetState.isSettled: androidx.compose.runtime.MutableState<Boolean>
    get() = absent("SheetState.isSettled", 6)

// Kind 8: an attribution source registered (privacysandbox's measurement API).

interface MeasurementClient {
    val api: Api

    interface Api {
        fun registerSource(uri: android.net.Uri?, event: android.view.InputEvent?, continuation: kotlin.coroutines.Continuation<*>): Any?
    }
}

// Kinds 9, 15 and 19: a text sent for the id in a state.

abstract class CommentsViewModel : androidx.lifecycle.ViewModel() {
    abstract fun sendText(id: Long, text: String?, continuation: kotlin.coroutines.Continuation<*>): Any?
}

abstract class ReviewsViewModel : androidx.lifecycle.ViewModel() {
    abstract fun sendText(id: Long, text: String?, continuation: kotlin.coroutines.Continuation<*>): Any?
}

// Kind 10: a producer's items forwarded to a sink.

interface SourceModel

interface ItemSink

class SourceProducer(source: SourceModel, private val kind: Int)

interface ProducedItems {
    fun collect(collector: Any?, continuation: kotlin.coroutines.Continuation<*>): Any?
}

object ProducerFlows {
    fun create(producer: SourceProducer): ProducedItems = absent("ProducerFlows.create", 10)
}

@Suppress("FunctionName")
fun ForwardingCollector(kind: Int, sink: ItemSink?, disposer: Disposer?): kotlinx.coroutines.flow.FlowCollector<Any?> =
    kotlinx.coroutines.flow.FlowCollector { absent("ForwardingCollector", kind) }

// Kind 12: one request per async load.

interface ItemRequest

// Kinds 14, 16, 17 and 20: the player's position saved every ten seconds.

abstract class CastingViewModel : androidx.lifecycle.ViewModel() {
    abstract fun isCasting(): Boolean
    abstract val castPosition: CastValue
    abstract val castDuration: CastValue
    abstract val currentItem: Any?
    abstract val lastSavedPosition: Long
}

abstract class VideoViewModel : CastingViewModel()

abstract class EpisodeCastViewModel : CastingViewModel() {
    abstract val position: kotlinx.coroutines.flow.StateFlow<Any?>
    abstract val duration: kotlinx.coroutines.flow.StateFlow<Any?>
}

abstract class MovieCastViewModel : CastingViewModel() {
    abstract val position: kotlinx.coroutines.flow.StateFlow<Any?>
    abstract val duration: kotlinx.coroutines.flow.StateFlow<Any?>
    abstract fun saveProgress(index: Int, position: Long, duration: Long): Any?
}

/** Kind 20's view model (the file's `SeriesViewModel`: neither the series list of src nor src SeriesPlayerViewModel, whose castPosition has no `.state`). */
abstract class SeriesCastViewModel : CastingViewModel() {
    abstract fun getPosition(): Long
    abstract fun getDuration(): Long
}

class ProgressSaver(viewModel: Any?, item: Any?, position: Long, duration: Long, completion: Any?, kind: Int) :
    AbsentValueBody("ProgressSaver", kind)

// Kind 18: stats loaded into a state.

interface TaskStatsSource {
    fun loadStats(continuation: kotlin.coroutines.Continuation<*>): Any?
}

// Kinds 24 and 25: a stream's URL resolved from a media reference.

interface MediaRef {
    fun getIndex(): Any?
    fun getLabel(): String?
    fun getPosition(): Long
}

abstract class StreamViewModel : androidx.lifecycle.ViewModel() {
    abstract val history: History
    abstract val api: Api
    abstract val streamUrl: TaskStateCell
    abstract val reloadCount: TaskStateCell
    abstract var pendingSource: Any?
    abstract fun sendText(id: Long, text: String?, continuation: kotlin.coroutines.Continuation<*>): Any?

    interface History {
        fun record(index: Any?, position: Long, title: String?, continuation: kotlin.coroutines.Continuation<*>): Any?
    }

    interface Api {
        fun resolveStream(index: Any?, position: Long, extension: String, continuation: kotlin.coroutines.Continuation<*>): Any?
    }
}

// Kind 27: the pager scrolled back to the previous page.

interface Page

interface PagerController {
    fun scrollToPage(fraction: Float, page: Page?, continuation: kotlin.coroutines.Continuation<*>): Any?
}

// Kind 29: a search call whose failure becomes a SearchError.

interface SearchClient {
    fun call(request: SearchRequest, continuation: kotlin.coroutines.Continuation<*>): Any?
}

class SearchRequest(private val kind: Int, val client: SearchClient, val query: String?, val limit: Int?, completion: Any?)

data class SearchError(val code: Int, val message: String)

// Kind 28: WorkManager's network constraint tracking (NetworkRequestConstraintController's internals).

class TimeoutBlock(private val kind: Int, controller: Any?, scope: Any?, completion: Any?) : AbsentValueBody("TimeoutBlock", kind)

class DefaultNetworkWatcher private constructor() : android.net.ConnectivityManager.NetworkCallback() {
    companion object {
        @JvmField val INSTANCE = DefaultNetworkWatcher()
        @JvmField val LOCK = Any()
        @JvmField val requests = LinkedHashMap<Any?, android.net.NetworkRequest>()
        @JvmField var registered = false
        @JvmField var network: android.net.Network? = null
        @JvmField var capabilities: android.net.NetworkCapabilities? = null

        fun matches(request: android.net.NetworkRequest, capabilities: android.net.NetworkCapabilities?): Boolean =
            capabilities != null && android.os.Build.VERSION.SDK_INT >= 30 && request.canBeSatisfiedBy(capabilities)
    }
}

class NetworkAvailable private constructor() {
    companion object {
        @JvmField val INSTANCE: androidx.work.impl.constraints.ConstraintsState = androidx.work.impl.constraints.ConstraintsState.ConstraintsMet
    }
}

class DefaultCallbackRemover(private val kind: Int, callback: Any?, manager: android.net.ConnectivityManager) : () -> Unit {
    override fun invoke(): Unit = absent("DefaultCallbackRemover", kind)
}

val androidx.work.impl.constraints.NetworkRequestConstraintController.connectivityManager: android.net.ConnectivityManager
    get() = absent("NetworkRequestConstraintController.connectivityManager", 28)

/** Kind 28's `channel.offer(value, false)`: the value sent without suspending (the one-argument offer is an error now). */
fun kotlinx.coroutines.channels.SendChannel<Any?>.offer(element: Any?, flag: Boolean): Boolean = trySend(element).isSuccess
