// Stands in for the shrunk library internals that CoroutineCollector's merged cases act on (kotlinx.coroutines'
// first-match collector, Compose's interaction trackers and indication/ripple nodes, paging's fetcher snapshot and
// page-event flows, the list models of the paged screens). The program builds CoroutineCollector only for its sync
// cases (14 and 22); these declare only what the other cases call, each handing on to the real library where one is.
package app.core

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.LoadType
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow

/** A coroutine body handed to CoroutineLauncher.launch/withContext as the compiled lambdas are. */
abstract class CollectorTask : kotlin.jvm.functions.Function2<CoroutineScope, Continuation<Unit>, Any?> {
    abstract suspend fun run()

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}

class FlagBox {
    @JvmField var value: Boolean = false
}

class IntBox {
    @JvmField var value: Int = 0
}

class ObjectBox {
    @JvmField var value: Any? = null
}

/** first { predicate }: the predicate of the value looked for. */
fun interface SuspendPredicate {
    suspend fun invoke(value: Any?): Any?
}

/** Ends a collection from inside once the value looked for is found (kotlinx's AbortFlowException). */
class CollectionAbortedException(@JvmField val owner: Any) : kotlinx.coroutines.CancellationException("Flow was aborted, no more elements needed")

/** The "is a connection usable" setting with the context to check it in. */
interface AvailabilityCheck {
    val enabled: StateFlow<Boolean>
    val contextSource: ContextHolder

    interface ContextHolder {
        val context: Context
    }
}

object ConnectionProbe {
    /** The active network, null without one. */
    @JvmStatic
    fun probe(context: Context): Any? =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetwork
}

/** The bits of the interactions still active (focus 1, hover 2, press 4). */
interface InteractionFlags {
    val mask: MaskState

    fun interface MaskState {
        fun update(mask: Int)
    }
}

/** Compose's ObjectList of the active interactions. */
interface ObjectList {
    val content: Array<Any?>
    val size: Int
    fun add(element: Any?): Boolean
    fun remove(element: Any?): Boolean
}

/** Presses moved by an origin, each stored against the press it was made from. */
interface PressOffsetMapper {
    val pressMap: MutableMap<Any?, Any?>
    val origin: Offset
}

/** A press position relative to an origin. */
fun Offset.Companion.shift(position: Offset, origin: Offset): Offset = position - origin

/** A press's position (PressInteraction.Press.pressPosition). */
val PressInteraction.Press.position: Offset get() = pressPosition

/** The focus an unfocus ends (FocusInteraction.Unfocus.focus). */
val FocusInteraction.Unfocus.enter: FocusInteraction.Focus get() = focus

/** An offset's packed x/y bits (Offset.packedValue). */
val Offset.packed: Long get() = packedValue

/** A list screen's paged state: more is asked for near its end. */
interface PagedListState {
    val canLoadMore: Boolean
    val items: List<*>
    val loadingMore: Boolean
    val loading: Boolean
}

interface ListProcessor {
    suspend fun process(items: List<*>): Any?
}

class ScopedListWork(
    @JvmField val kind: Int,
    @JvmField val items: List<*>,
    @JvmField val processor: ListProcessor,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
)

object ScopeRunner {
    /** The work's list processed in a scope of its own (coroutineScope). */
    @JvmStatic
    suspend fun runScoped(work: ScopedListWork): Any? = coroutineScope { work.processor.process(work.items) }
}

/** A paged list screen's model: a change of its source resets it to the first page and reloads. */
interface ListScreenModel {
    var resetOnChange: Boolean
    var pageIndex: Int
    suspend fun reload()
}

interface SecondaryListModel {
    var resetOnChange: Boolean
    var pageIndex: Int
    suspend fun reload()
}

class ListReloadTask(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val model: ListScreenModel,
) : CollectorTask() {
    override suspend fun run() = model.reload()
}

class SecondaryReloadTask(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val model: SecondaryListModel,
) : CollectorTask() {
    override suspend fun run() = model.reload()
}

object UiSupport {
    /** The episode sheet's action row: [icon] (in [tint], else the content colour) and [label]; a click runs [onClick] when [enabled]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun actionRow(icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, enabled: Boolean = true, tint: ColorValue? = null,
        onClick: Function0<*>) {
        val color = tint?.let { androidx.compose.ui.graphics.Color(it.value.toULong()) } ?: androidx.compose.material3.LocalContentColor.current
        androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.fillMaxWidth().clickable(enabled) { onClick.invoke() }.padding(horizontal = 24.dp, vertical = 14.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.Icon(icon, null, tint = if (enabled) color else color.copy(alpha = 0.38f))
            androidx.compose.material3.Text(label, androidx.compose.ui.Modifier.padding(start = 16.dp), if (enabled) color else color.copy(alpha = 0.38f))
        }
    }

    /** Hilt's EntryPointAccessors.fromApplication(context, entryPoint). */
    @JvmStatic
    fun <T : Any> getEntryPoint(context: android.content.Context, entryPoint: Class<T>): T =
        dagger.hilt.android.EntryPointAccessors.fromApplication(context, entryPoint)

    /** A view model's scope (viewModelScope). */
    @JvmStatic
    fun scopeOf(model: Any): CoroutineScope = (model as ViewModel).viewModelScope

    /** Redraws a drawing node (invalidateDraw). */
    @JvmStatic
    fun invalidate(node: DrawModifierNode) = node.invalidateDraw()

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content); bit 2 of mask defaults the modifier. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun animatedVisibility(
        visible: Boolean,
        modifier: androidx.compose.ui.Modifier?,
        enter: androidx.compose.animation.EnterTransition,
        exit: androidx.compose.animation.ExitTransition,
        label: String? = null,
        content: Any,
    ) {
        // A ComposableLambda is a Function2 to Kotlin's function-type cast (its arity check), so it is called as the Function3 it also is.
        @Suppress("UNCHECKED_CAST")
        val body: @androidx.compose.runtime.Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit =
            if (content is androidx.compose.runtime.internal.ComposableLambda) {
                { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }
            } else content as @androidx.compose.runtime.Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit
        androidx.compose.animation.AnimatedVisibility(visible, modifier ?: androidx.compose.ui.Modifier, enter, exit,
            label ?: "AnimatedVisibility", body)
    }
}

interface SelectionEvent {
    val payload: Any?
}

fun interface ItemConsumer {
    fun accept(item: Any?)
}

/** Paging's view-port hint. */
interface LoadHint

/** A page event of paging's event stream. */
interface PageEvent

interface PagingConfigRef

interface PendingLoad

interface SourceState {
    val config: Any?
}

/** Paging's fetcher snapshot: the load states under its lock, the loads it launches. */
interface PagingCoordinator {
    val guarded: Guarded
    val source: Source

    fun markLoading(store: Store, kind: LoadType)
    fun launchLoad(kind: LoadType, pending: PendingLoad?)
    fun refreshInScope(scope: CoroutineScope)
    fun handleHint(kind: LoadType, hint: LoadHint)

    interface Source {
        val current: Any?
    }

    interface Guarded {
        val lock: Lock
        val store: Store
    }

    interface Lock {
        suspend fun acquire()
        fun release(owner: Any?)
    }

    interface Store {
        val states: States
        val pendingByKind: Map<LoadType, Any?>
        fun applyConfig(config: PagingConfigRef)
    }

    interface States {
        fun snapshot(): LoadStates
        fun stateOf(kind: LoadType): LoadState
    }
}

interface PageEventSink

interface PageEventDispatcher {
    val context: CoroutineContext
    suspend fun dispatch(event: PageEvent, sink: PageEventSink)
}

class PageEventTask(
    @JvmField val kind: Int,
    @JvmField val event: PageEvent,
    @JvmField val dispatcher: PageEventDispatcher,
    @JvmField val sink: PageEventSink,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : CollectorTask() {
    override suspend fun run() = dispatcher.dispatch(event, sink)
}

interface PageEventTransformer {
    suspend fun transform(event: PageEvent): Any?
}

interface OptionKey {
    val name: String
}

interface IdProvider {
    fun currentId(): Any?
}

/** The hover/focus/drag highlight of an indication node, its alpha animated. */
class HighlightLayer {
    @JvmField var bounded: Boolean = false
    @JvmField var colorProvider: Any? = null
    @JvmField var alphaAnim: Any? = null
    @JvmField var interactions: Any? = null
    @JvmField var current: Any? = null
}

/** An indication (ripple) node: presses go to its ripples, other interactions to its highlight layer. */
interface IndicationNode : DrawModifierNode {
    val isAttached: Boolean
    val pendingPresses: MutableList<Any?>
    var stateLayer: HighlightLayer?
    val bounded: Boolean
    val colorProvider: Any?
    fun addPress(press: PressInteraction)
}

object AnimationFactory {
    @JvmStatic
    fun create(initialValue: Float) = Animatable(initialValue)
}

object AnimationSpecs {
    /** Compose's default animation (a spring). */
    @JvmField
    val DEFAULT: AnimationSpec<Float> = spring()

    /** The default spring over offsets (TaskStep kind 9). */
    @JvmField
    val defaultSpring: AnimationSpec<Offset> = spring()

    /** tween(durationMillis, delayMillis, easing); mask bit 4 defaults the easing (FastOutSlowInEasing). */
    @JvmStatic
    fun create(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): androidx.compose.animation.core.TweenSpec<Float> =
        tween(durationMillis, delayMillis, if (mask and 4 != 0 || easing == null) androidx.compose.animation.core.FastOutSlowInEasing else easing)

    /** spring(dampingRatio, stiffness, visibilityThreshold); mask bit 1 defaults the damping ratio (no bounce). */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float, mask: Int): androidx.compose.animation.core.SpringSpec<Float> =
        spring(if (mask and 1 != 0) androidx.compose.animation.core.Spring.DampingRatioNoBouncy else dampingRatio, stiffness, visibilityThreshold)

    /** fadeIn(spec) from alpha 0 (Transitions does it); mask bit 1 takes the default spring. */
    @JvmStatic
    fun fadeIn(spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?, mask: Int): androidx.compose.animation.EnterTransition =
        Transitions.fadeIn(spec, mask)

    /** fadeOut(spec) to alpha 0 (Transitions does it); mask bit 1 takes the default spring. */
    @JvmStatic
    fun fadeOut(spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?, mask: Int): androidx.compose.animation.ExitTransition =
        Transitions.fadeOut(spec, mask)

    /** tween(durationMillis, delayMillis, easing) of any value type; mask bit 4 defaults the easing. */
    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): androidx.compose.animation.core.TweenSpec<T> =
        tween(durationMillis, delayMillis, if (mask and 4 != 0 || easing == null) androidx.compose.animation.core.FastOutSlowInEasing else easing)
}

/** A tween of durationMillis with easing (the mask marks the defaulted delay). */
class TweenSpec(durationMillis: Int, easing: Easing, @Suppress("UNUSED_PARAMETER") mask: Int) :
    AnimationSpec<Float> by tween(durationMillis, easing = easing)

@Suppress("UNCHECKED_CAST")
class HighlightShowTask(
    @JvmField val layer: HighlightLayer,
    @JvmField val alpha: Float,
    @JvmField val spec: AnimationSpec<Float>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : CollectorTask() {
    override suspend fun run() {
        (layer.alphaAnim as Animatable<Float, *>).animateTo(alpha, spec)
    }
}

@Suppress("UNCHECKED_CAST")
class HighlightHideTask(
    @JvmField val kind: Int,
    @JvmField val layer: HighlightLayer,
    @JvmField val spec: AnimationSpec<Float>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : CollectorTask() {
    override suspend fun run() {
        (layer.alphaAnim as Animatable<Float, *>).animateTo(0f, spec)
    }
}

/** An offset that follows a target, animated or snapped. */
interface OffsetAnimator {
    fun current(): Any
    suspend fun snapTo(offset: Offset)
    suspend fun animateTo(target: Offset)

    /** Its animation to a target with a spec (the spec is the animator's own: it follows its target its way). */
    suspend fun animateTo(target: Offset, spec: AnimationSpec<Offset>) = animateTo(target)

    companion object {
        /** animateTo(target, spec, block, mask) in the compiled form: the end listener is defaulted (mask bit 8). */
        @JvmStatic
        suspend fun animateTo(animator: OffsetAnimator, target: Offset, spec: AnimationSpec<Offset>, @Suppress("UNUSED_PARAMETER") block: Any?, @Suppress("UNUSED_PARAMETER") mask: Int) =
            animator.animateTo(target, spec)
    }
}

class OffsetAnimateTask(
    @JvmField val animator: OffsetAnimator,
    @JvmField val target: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val mask: Int,
) : CollectorTask() {
    override suspend fun run() = animator.animateTo(Offset(target))
}

interface SelectionModel {
    val normalizer: Normalizer

    fun interface Normalizer {
        fun normalize(selection: Set<*>): Any?
    }
}

/** A node that shows whether a press is held. */
interface PressIndicatorNode : DrawModifierNode {
    var pressed: Boolean
}

object NodeLookup {
    /** What redraws the node. */
    @JvmStatic
    fun ownerOf(node: DrawModifierNode): Owner = Owner { node.invalidateDraw() }

    fun interface Owner {
        fun refresh()
    }
}

interface BindTarget

interface BindItem

interface ContentBinder {
    suspend fun bind(target: BindTarget, item: BindItem)
}
