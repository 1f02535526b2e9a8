// The targets of ActionDispatcher2's kinds that no file builds (all but 26, the profile editor's avatar packs): they refuse.
package app.core

import android.content.Context
import android.view.View
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Every stubbed member below ends here, so each call throws UnsupportedOperationException where
 * the real member would act or return; the message names the dispatcher, not the member reached.
 */
private fun dead(): Nothing = throw UnsupportedOperationException("ActionDispatcher2: a kind no file builds")

object EditorDeadKinds {
    // These constants are fixed at 0f or null, not real values, so a caller that dereferences one
    // fails with a NullPointerException rather than with the message of dead().
    @JvmField val WIDTH_THRESHOLD = 0f
    @JvmField val KEY_TYPE_ALT: Any? = null
    @JvmField val KEY_TYPE_DEFAULT: Any? = null
    @JvmField val PROPERTIES: Array<ColumnInfo>? = null
    @JvmField val SEPARATOR: Any? = null
    @JvmField val COUNT_KEY: PreferenceKey? = null
    @JvmField val LAST_KEY: PreferenceKey? = null
    @JvmStatic fun liveListSync(items: List<*>, vm: Any?, timeout: Long, completion: Any?): Function2<kotlinx.coroutines.CoroutineScope, Any?, Any?> = dead()
    @JvmStatic fun converters(ref: Any?): Converters = dead()
    @JvmStatic fun canvasOps(canvas: Any?): CanvasOps = dead()
    @JvmStatic fun convert(converter: Any?, value: Any?): Any = dead()
    @JvmStatic fun density(context: Any?): Density = dead()
    @JvmStatic fun roundToPx(density: Density, value: Float): Int = dead()
    @JvmStatic fun setAction(event: Any?, text: String, action: Any?): Unit = dead()
    @JvmStatic fun spanColor(style: TextStyle): Long = dead()
    @JvmStatic fun overflow(style: TextStyle): Int = dead()
    @JvmStatic fun spanSpec(style: TextStyle): SpanSpec = dead()
    @JvmStatic fun rectOf(a: Long, b: Long): Bounds = dead()
    @JvmStatic fun playerListener(a: MutableValue, b: MutableValue): PlayerListener = dead()
    @JvmStatic fun playerDisposable(player: Any?, listener: Any?, a: MutableValue, b: MutableValue): Any = dead()
    @JvmStatic fun findKey(prefs: Any?, key: String): PreferenceKey? = dead()
    @JvmStatic fun removeValue(prefs: Any?, key: String): Unit = dead()
    @JvmStatic fun iconLambda(item: Any?): IconLambda = dead()
    @JvmStatic fun setFloat(state: FloatState, value: Float): Unit = dead()
    @JvmStatic fun getOrDefault(prefs: Any?, key: Any?, default: Any?): Any = dead()
    @JvmStatic fun updateState(state: MutableValue, value: Boolean, time: Long, other: MutableValue): Unit = dead()
    @JvmStatic fun searchItem(option: Any?): Any = dead()
    @JvmStatic fun prefill(vm: Any?, account: Any?): Unit = dead()

    /** Kind 13's player (PlayerState is ExoPlayer's alias in Kotlin, which Java doesn't see). */
    abstract class Player(@JvmField val playbackState: Playback, @JvmField val listeners: MutableList<Any?>) {
        abstract class Playback(@JvmField val current: EmptyList2)
        // ExoPlayer's check throws only when it is called off the player's application thread;
        // this one throws on every call.
        fun verifyApplicationThread(): Unit = dead()
    }

    abstract class Prefs {
        fun put(key: Any?, value: Any?): Unit = dead()
    }
}

abstract class ScrollHandle { fun scrollBy(delta: Float): Float = dead() }
abstract class ScrollContext
/**
 * Equality here is by identity, so two keys with the same name are unequal; DataStore's
 * Preferences.Key compares names.
 */
class PreferenceKey(@JvmField val name: String)
abstract class ScrollTarget
abstract class ScrollFlingController(@JvmField val scrollScope: Any?) {
    fun reverseIfNeeded(value: Long): Long = dead()
    fun toOffset(value: Float): Long = dead()
    fun performScroll(scope: Any?, value: Long, source: Int): Long = dead()
    fun toFloat(value: Long): Float = dead()
}
abstract class ScrollConfig(@JvmField val reverseDirection: Boolean, @JvmField val controller: ScrollFlingController)
abstract class ScrollSession(@JvmField val controller: ScrollFlingController)
class RepositoryKeyLambda(repository: Any?, kind: Int) : Function1<Any?, Any?> { override fun invoke(p: Any?): Any? = dead() }
class RepositoryIndexLambda(repository: Any?, kind: Int) : Function1<Any?, Any?> { override fun invoke(p: Any?): Any? = dead() }
class ItemContentLambda(a: Any?, b: Any?, c: Any?, kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = dead()
}
class KeyLambda(kind: Int) : Function1<Any?, Any?> { override fun invoke(p: Any?): Any? = dead() }
class HeaderLambda(kind: Int, marker: KeyLambda, values: List<*>) : Function1<Any?, Any?> { override fun invoke(p: Any?): Any? = dead() }
interface ItemListScope { fun items(count: Int, key: Any?, type: Any?, content: Any?) }
abstract class ScopeReceiver {
    companion object {
        @JvmStatic fun addItems(receiver: ScopeReceiver, count: Int, key: Any?, lookup: Any?, content: Any?, mask: Int): Unit = dead()
    }
}
enum class LayoutAxis { Vertical, Horizontal }
abstract class HostedViewHolder(context: Context) : View(context) {
    @JvmField var hostedView: View? = null
    @JvmField var isDrawing = false
}
interface NodeOwner
/**
 * Compose's AndroidComposeView answers this internal getter by creating its views handler on first
 * read; here the read throws, under the same mangled JVM name.
 */
abstract class OwnerContext : NodeOwner { @JvmName("getAndroidViewsHandler\$ui") fun androidViewsHandler(): Any = dead() }
abstract class SliderModel(@JvmField val position: FloatState) { fun setPosition(value: Float): Unit = dead() }
abstract class MeasuredItem(@JvmField val measuredWidth: Int, @JvmField val measuredHeight: Int)
abstract class StreamInfo(@JvmField val text: String)
abstract class StreamRequest(@JvmField val info: StreamInfo, @JvmField val selection: Long)
abstract class ExecutionScope
class DrawLambda(kind: Int, a: Any?, b: Any?) : Function0<Unit> { override fun invoke(): Unit = dead() }
abstract class PaintSink : DrawPaint { fun setColor(color: Long): Unit = dead() }
abstract class ParagraphLayout(@JvmField val width: Int, @JvmField val height: Int, @JvmField val didOverflow: Boolean) {
    companion object {
        @JvmStatic fun paintWithBrush(layout: ParagraphLayout, canvas: CanvasOps, brush: BrushValue, alpha: Float, decoration: DecorationSpec, shadow: ShadowSpec, style: DrawStyleSpec): Unit = dead()
        @JvmStatic fun paintWithColor(layout: ParagraphLayout, canvas: CanvasOps, color: Long, decoration: DecorationSpec, shadow: ShadowSpec, style: DrawStyleSpec): Unit = dead()
    }
}
abstract class FontRequestState(@JvmField val style: TextStyle, @JvmField val bounds: ParagraphLayout, @JvmField val packedSize: Long) {
    fun getPath(start: Int, end: Int): ShapePath = dead()
}
abstract class LayoutSnapshot(@JvmField val request: FontRequestState)
abstract class OffsetMapper { fun mapOffset(offset: Int): Int = dead() }
abstract class MediaSource(@JvmField val startRangeState: State<*>, @JvmField val endRangeState: State<*>, @JvmField val highlightPaint: PaintSink,
                           @JvmField val highlightColor: Long) {
    fun currentLayout(): LayoutSnapshot? = dead()
}
abstract class TimeValue(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun isCollapsed(value: Long): Boolean = dead()
        @JvmStatic fun start(value: Long): Int = dead()
        @JvmStatic fun end(value: Long): Int = dead()
    }
}
open class ShadowSpec private constructor() { companion object { @JvmField val NONE = ShadowSpec() } }
open class DecorationSpec private constructor() { companion object { @JvmField val NONE = DecorationSpec() } }
open class DrawStyleSpec
object FillStyle : DrawStyleSpec()
abstract class BrushValue
open class BrushSpec {
    fun brush(): BrushValue? = dead()
    fun alpha(): Float = dead()
    fun color(): Long = dead()
}
object NoBrushSpec : BrushSpec()
abstract class MenuModel(@JvmField val items: List<*>)
abstract class MenuController
abstract class MenuEntry
abstract class MenuItem(@JvmField val iconId: Int) : MenuEntry()
abstract class ClassificationEntry : MenuEntry()
abstract class MenuDivider : MenuEntry()
object ClassificationMenu { @JvmStatic fun addEntry(holder: ContentHolder, context: Context, entry: ClassificationEntry): Unit = dead() }
abstract class FilterEntry
abstract class EntryOwner
abstract class EntryList { fun add(entry: FilterEntry): Boolean = dead() }
abstract class EffectScope
class DisposeLambda(a: Any?, b: Any?, c: Any?, kind: Int) : Function0<Unit> {
    constructor(a: Any?, b: Any?, c: Any?) : this(a, b, c, 0)
    override fun invoke(): Unit = dead()
}
interface LayoutScopeInfo { fun isReversed(): Boolean }
abstract class Anchors { fun positionOf(value: Any?): Float = dead() }
abstract class Gauge(@JvmField val offsetSource: Any?, @JvmField val offsetState: Any?) {
    fun anchors(): Anchors = dead()
    fun requireOffset(): Float = dead()
    fun coerceOffset(value: Float): Float = dead()
}
abstract class GaugeConfig(@JvmField val gauge: Gauge, @JvmField val axis: LayoutAxis)
abstract class DeltaDispatch(@JvmField val kind: Int, @JvmField val target: Any?)
abstract class GestureNode(@JvmField val reverseDirection: Boolean)
abstract class PackedVelocity(@JvmField val packed: Long)
abstract class FlingSpec
object GestureDefaults { @JvmField val FLING: FlingSpec? = null }
abstract class DeltaCallback(@JvmField val onDelta: Function1<Any?, Any?>)
abstract class DeltaReceiver { fun dispatch(value: Float): Unit = dead() }
abstract class EmptyList2
abstract class Finder(@JvmField val root: Any?)
abstract class LifecycleScopeOwner : LifecycleOwner
class StateObserver(holder: Any?, ref: Any?, callback: Any?, kind: Int) : LifecycleObserver
abstract class MovieSelection(@JvmField val id: Any?)
abstract class SeriesSelection(@JvmField val id: Any?)
