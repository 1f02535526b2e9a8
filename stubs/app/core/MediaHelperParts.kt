// Stands in for the library internals and R8 bags that MediaHelpers' copies name (Tink's XChaCha20Poly1305 registry entries, media3's WavHeaderReader, material3's Checkbox, coil3's toBitmap, ConstraintLayout's widget groups, Compose slot-table helpers); bags with no body in any file throw.
package app.core

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.ui.unit.LayoutDirection
import coil3.util.isHardware

/** R8-merged composable-lambda bags of MediaHelpers' composableLambdaN fields; no file reads those fields or holds the bodies. */
open class MediaLambdaBag(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException("no body for kind $kind")
}
class ContentLambdas(kind: Int) : MediaLambdaBag(kind) {
    /** ContentScreen's catch-up card icon and its password form's labels (that form is built by no file). */
    companion object {
        @JvmStatic fun scheduleIcon() = androidx.compose.material.icons.Icons.Filled.Schedule
        @JvmField val serverLabel: Any? = null
        @JvmField val serverPlaceholder: Any? = null
        @JvmField val passwordLabel: Any? = null
        @JvmField val cancelContent: Function3<Any?, Any?, Any?, Any?>? = null
    }
}
class RowLambdas(kind: Int) : MediaLambdaBag(kind)
class ItemLambdas(kind: Int) : MediaLambdaBag(kind)
class ListLambdas(kind: Int) : MediaLambdaBag(kind)
class IconLambdas(kind: Int) : MediaLambdaBag(kind)
class TextLambdas(kind: Int) : MediaLambdaBag(kind)
class HeaderLambdas(kind: Int) : MediaLambdaBag(kind)
class DialogLambdas(kind: Int) : MediaLambdaBag(kind)
class PanelLambdas(kind: Int) : MediaLambdaBag(kind)
class TypeSet(kind: Int) : MediaLambdaBag(kind)
class IndexedSelector(kind: Int) : MediaLambdaBag(kind)

/** Tink's serialization-registry entries (ParametersSerializer/ParametersParser/KeySerializer/KeyParser) for XChaCha20Poly1305, with their R8 lambdas. */
class KeyManagerEntry(@JvmField val type: Class<*>, @JvmField val function: Any)
class KeyTemplateEntry(@JvmField val typeUrl: String, @JvmField val function: Any)
class KeyManagerEntryV2(@JvmField val type: Class<*>, @JvmField val function: Any)
class KeyTemplateEntryV2(@JvmField val typeUrl: String, @JvmField val function: Any)
class ParameterWriter(kind: Int) : MediaLambdaBag(kind)
class ParameterReader(kind: Int) : MediaLambdaBag(kind)
class KeyWriter(kind: Int) : MediaLambdaBag(kind)
class KeyReader(kind: Int) : MediaLambdaBag(kind)

/** Tink's proto OutputPrefixType. */
enum class PrefixType { TINK, LEGACY, RAW, CRUNCHY }

/** Types of MediaHelpers' abstract members (no subclass in any file). */
interface SessionOwner
interface SessionCallback
interface MediaDatabase

/** A modifier element whose library node can't be told from its one caller (withInputHandler, called by no file). */
class InputHandlerElement(@JvmField val handler: Function1<*, *>) : Modifier.Element

/** The composition local and holder that MediaHelpers.rememberTrackingState (called by no file) reads and builds. */
object ConfigLocals {
    @JvmField val current = staticCompositionLocalOf<LocalConfig?> { null }
}
class PlaybackStateHolder(@JvmField val action: Function0<*>, @JvmField val layoutDirection: LayoutDirection,
    @JvmField val enabled: Boolean, @JvmField val config: LocalConfig?)

/** Compose's SlotWriter (slots and the address of a data index), Invalidation (location) and SlotReader, as the slot-table copies read them. */
open class ReadContext(@JvmField var slots: Array<Any?> = arrayOfNulls(0)) {
    open fun slotIndex(index: Int): Int = index
}
class SlotEntry(@JvmField var location: Int)
abstract class GroupReader(@JvmField val groups: IntArray) {
    abstract fun isNode(group: Int): Boolean
    abstract fun node(group: Int): Any?
}

/** media3's ExtractorInput, ParsableByteArray (its reads hand on to the real one over [data]) and WavHeaderReader.ChunkHeader, as the WAV header copy reads them. */
interface InputReader {
    fun peekFully(target: ByteArray, offset: Int, length: Int)
    fun skipFully(length: Int)
}
class ParsableBytes(size: Int) {
    @JvmField val data = ByteArray(size)
    private val bytes = androidx.media3.common.util.ParsableByteArray(data)
    fun setPosition(position: Int) = bytes.setPosition(position)
    fun readInt(): Int = bytes.readInt()
    fun readLittleEndianUnsignedInt(): Long = bytes.readLittleEndianUnsignedInt()
}
class ChunkHeader(@JvmField val id: Int, @JvmField val size: Long) {
    companion object {
        @JvmStatic fun peek(input: InputReader, scratch: ParsableBytes): ChunkHeader {
            input.peekFully(scratch.data, 0, 8)
            scratch.setPosition(0)
            return ChunkHeader(scratch.readInt(), scratch.readLittleEndianUnsignedInt())
        }
    }
}

/** Density, as the checkbox copy casts LocalDensity's value. */
interface Dimensions2 { fun toPx(dp: Float): Float }

/** material3 Checkbox internals (drawscope Stroke, Transition and its segment/values, the check drawer, restart lambdas): MediaHelpers' checkbox copy is called by no file. */
class TrackSize(@JvmField val width: Float, @JvmField val miter: Float, @JvmField val cap: Int, @JvmField val join: Int, @JvmField val mask: Int)
class ToggleClickAction(@JvmField val kind: Int, @JvmField val onChange: Function1<Any?, Any?>, @JvmField val value: Boolean) : Function0<Any?> {
    override fun invoke(): Any? = onChange(!value)
}
open class CheckboxRestart(vararg args: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException()
}
class SheetRecompose(vararg args: Any?) : CheckboxRestart(*args)
class ControlsRecompose(vararg args: Any?) : CheckboxRestart(*args)
class ProgressRecompose(vararg args: Any?) : CheckboxRestart(*args)
class ControlsDrawer(vararg args: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException()
}
class DrawCache
class StateTransition(@JvmField val targetState: MutableState<Any?>, @JvmField val currentState: StateHolder) {
    fun segment(): TransitionSegment = throw UnsupportedOperationException()
}
interface TransitionSegment {
    fun initialState(): Any?
    fun targetState(): Any?
}
class TransitionValue
/** FiniteAnimationSpec, as the copy holds its transition specs. */
interface FiniteSpec
class VectorConverter(converter: TwoWayConverter<Float, AnimationVector1D>) : TwoWayConverter<Float, AnimationVector1D> by converter
class SizeMarker
object SizeDefaults { @JvmField val marker = SizeMarker() }
object Surface2 { @JvmField val touchTarget: Modifier = Modifier.minimumInteractiveComponentSize() }
object ToggleDefaults { @JvmField val size: Float = 40f }

/** coil3's Size (width/height Dimension, ORIGINAL), Dimension.toPx and the hardware-config check, as the toBitmap copy reads them. */
class TargetSize(@JvmField val width: Int?, @JvmField val height: Int?) {
    companion object { @JvmField val ORIGINAL = TargetSize(null, null) }
}
object SizeUtil {
    @JvmField val configs: Array<android.graphics.Bitmap.Config> = android.graphics.Bitmap.Config.values()
    /** A pixel size as it is; an undefined one by the scale (0 = FILL, 1 = FIT). */
    @JvmStatic fun toPixels(dimension: Int?, scale: Int): Int = dimension ?: if (scale == 0) Int.MIN_VALUE else Int.MAX_VALUE
}
object ConfigUtil {
    @JvmStatic @OptIn(coil3.annotation.InternalCoilApi::class)
    fun isHardware(config: android.graphics.Bitmap.Config): Boolean = config.isHardware
}

/** ConstraintLayout's ConstraintWidget (group ids k0/l0, anchors), Guideline, WidgetGroup and the anchor's group walk. */
interface AnchorLink { fun c(orientation: Int, groups: java.util.ArrayList<*>, group: Constraint?) }
open class ConstraintWidget {
    @JvmField var k0 = -1
    @JvmField var l0 = -1
    @JvmField var F: AnchorLink? = null
    @JvmField var G: AnchorLink? = null
    @JvmField var H: AnchorLink? = null
    @JvmField var I: AnchorLink? = null
    @JvmField var J: AnchorLink? = null
    @JvmField var M: AnchorLink? = null
    @JvmField var visibility = 0
    @JvmField var hasBaseline = false
    @JvmField var debugName: String? = null
    @JvmField var leftAnchor: ConstraintAnchor? = null
    @JvmField var topAnchor: ConstraintAnchor? = null
    @JvmField var rightAnchor: ConstraintAnchor? = null
    @JvmField var bottomAnchor: ConstraintAnchor? = null
}
class Guideline : ConstraintWidget() {
    @JvmField var q0: AnchorLink? = null
    @JvmField var r0 = 0
}
class Constraint {
    @JvmField var widgets: java.util.ArrayList<ConstraintWidget> = java.util.ArrayList()
    @JvmField var results: Any? = null
    @JvmField var moveIndex = -1
    @JvmField var id = 0
    @JvmField var orientation = 0
    /** Moves every widget of this group into [to] (their group id for the orientation with them). */
    fun moveTo(orientation: Int, to: Constraint) {
        for (widget in widgets) {
            if (!to.widgets.contains(widget)) to.widgets.add(widget)
            if (orientation == 0) widget.k0 = to.id else widget.l0 = to.id
        }
        moveIndex = to.id
    }
    companion object { @JvmField var nextId = 0 }
}

/** A key holder (getKey), as KeyedLambda implements it. */
interface KeyProvider { fun getKey(): Any? }
