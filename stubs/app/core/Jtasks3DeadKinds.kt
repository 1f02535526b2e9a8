// Stands in for the targets of kinds that no caller builds in SwitchedLambda (kinds 3, 5, 7, 8, 12, 13, 16, 17, 19, 23,
// 25, 26), InsertHiddenChannelsLambda (kinds 14, 19, 20, 21, 22, 25), MediaSuspendTask (kinds 2, 4), TaskCoroutine
// (kind 5) and TaskSuspendLambda (kind 17): coroutine bodies, item contents, key lambdas, observers and holders that are in
// no file of the first commit. Each declares only what its kind calls; a body in no file refuses to run, so a creator that
// some later file adds fails loudly instead of doing nothing.
package app.core

import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import kotlinx.coroutines.flow.StateFlow

private fun absent(name: String, kind: Int = 0): Nothing =
    throw UnsupportedOperationException("$name kind $kind has no body in this build")

/** A coroutine block (CoroutineLauncher.launch) whose suspend body is in no file. */
abstract class DeadBlock(private val name: String, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = absent(name, kind)
}

/** A composable item content (ClientConfig's block, invoked as a Function4) whose body is in no file. */
abstract class DeadContent(private val name: String, private val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = absent(name, kind)
}

// SwitchedLambda

/** Kind 16's reorder of a catalog list: (view model, list, timestamp, completion, kind). */
class ListReorderTask(viewModel: Any?, list: Any?, timestamp: Long, completion: Any?, kind: Int) :
    DeadBlock("ListReorderTask", kind)

/** Kind 23's follow-up on the channel list: (view model, timestamp state, pending state, completion, kind). */
class ChannelViewModelSync(viewModel: Any?, timestamp: Any?, pending: Any?, completion: Any?, kind: Int) :
    DeadBlock("ChannelViewModelSync", kind)

/** Kind 25's follow-up on the series list: (view model, timestamp state, pending state, completion, kind). */
class SeriesStateSync(viewModel: Any?, timestamp: Any?, pending: Any?, completion: Any?, kind: Int) :
    DeadBlock("SeriesStateSync", kind)

/** Kind 19's settings update: (kind, item id, done callback, view model, name, completion). */
class SettingsTask(kind: Int, id: Long, onDone: Any?, viewModel: Any?, name: String?, completion: Any?) :
    DeadBlock("SettingsTask", kind)

/** Kind 19's done callback, writing the result state. */
class ResultStateLambda(result: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = absent("ResultStateLambda", kind)
}

/** Kind 13's key function, deriving keys through the text. */
class StringKeyLambda(text: String?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = absent("StringKeyLambda", kind)
}

/** Kind 3's list settings (a cast only). */
class ListSettings

/** Kind 5's failure report to the credential callback on the executor. */
class CallbackRunnable(callback: Any?, private val kind: Int) : Runnable {
    override fun run(): Unit = absent("CallbackRunnable", kind)
}

/** Kind 7's packed placeable sizes (count, sizeAt). */
abstract class SizeList {
    abstract fun count(): Int
    abstract fun sizeAt(index: Int): Long
}

/** Kind 7's layout orientation. */
enum class Axis { Vertical, Horizontal }

/** Kind 8's disposer of a session holder. */
class SessionDisposer(holder: Any?, kind: Int) {
    init {
        absent("SessionDisposer", kind)
    }
}

/** Kind 26's grid controller and item action (casts only). */
class GridController

class TriCallback

/** Kind 26's key lambda over the observed items. */
class GridKeyLambda(items: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = absent("GridKeyLambda", kind)
}

// InsertHiddenChannelsLambda

/** Kind 14's holder: its controller attaches the state while the effect lasts, and it shows it. */
class SliderStateHolder(@JvmField val controller: SliderController, @JvmField val visible: MutableState<Any?>)

class SliderController {
    fun attach(state: Any?): Unit = absent("SliderController.attach", 14)
}

class SliderState

/** Kind 19's placeholder positions: the action giving each item's position. */
class PlaceableProvider(@JvmField val action: Function0<Any?>?)

/** Kind 20's observer refreshing the reviews on resume. */
class ReviewObserver(repository: Any?, private val kind: Int) : DefaultLifecycleObserver {
    init {
        absent("ReviewObserver", kind)
    }
}

/** Kinds 21 and 22's list scope adding items (count, key mapper, key callback, content). */
interface Scope2Impl {
    fun addItems(count: Int, keys: Any?, contentTypes: Any?, content: Any?)
}

/** Kind 21's item content. */
class ItemFactory(items: Any?, repository: Any?, kind: Int) : DeadContent("ItemFactory", kind)

/** Kind 22's selectable item content. */
class SelectionItemFactory(items: Any?, selection: Any?, kind: Int) : DeadContent("SelectionItemFactory", kind)

/** Kind 25's movie details state and the player position it reads. */
class VideoUiState(@JvmField val details: EnrichedMovieDetails?)

class PlayerStateManager(@JvmField val flow: StateFlow<Any?>)

// MediaSuspendTask, TaskCoroutine, TaskSuspendLambda

/** MediaSuspendTask kind 2's binder of the channel drag and playback routines (a cast only). */
class ChannelBinder

class DragRoutine(binder: ChannelBinder?, handler: Any?, completion: Any?, kind: Int) : DeadBlock("DragRoutine", kind)

class PlaybackRoutine(kind: Int, binder: ChannelBinder?, session: Any?, completion: Any?) :
    DeadBlock("PlaybackRoutine", kind)

/** MediaSuspendTask kind 4's releasable handle. */
interface ReleaseHandle {
    fun release()
}

/** TaskCoroutine kind 5's two launches on a drag: (events, drag handler, completion, variant). */
class LaunchBlock(events: Any?, handler: Any?, completion: Any?, kind: Int) : DeadBlock("LaunchBlock", kind)

/** TaskSuspendLambda kind 17's episode search: (series id, view model, series key, completion, kind). */
class SearchContinuation2(seriesId: Int?, viewModel: Any?, seriesKey: String?, completion: Any?, kind: Int) :
    DeadBlock("SearchContinuation2", kind)
