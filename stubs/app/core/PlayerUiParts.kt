// Stands in for the library internals and dead bodies PlayerUi.kt's merged members name (foundation text selection gestures, Gson parsing, Tink CMAC, Firebase MFA factors, the list/action sheets, material3 tabs): called by no live path.
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.platform.ViewConfiguration
import kotlinx.coroutines.flow.StateFlow

/**
 * Every member that calls this throws UnsupportedOperationException when used, where the library
 * or program code it imitates would do the work and return a value.
 */
private fun absent(name: String): Nothing = throw UnsupportedOperationException("$name: no live path builds it")

/** Compose's ScopeUpdateScope.updateScope under the property form `scope.block = restarter`. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.block: Function2<*, *, *>?
    get() = null
    set(value) {
        // Reading block always gives null and assigning null does nothing here; a non-null value
        // is cast unchecked to (Composer, Int) -> Unit and handed to Compose's updateScope, which
        // takes only a non-null block and offers no getter.
        if (value != null) updateScope(value as Function2<Composer, Int, Unit>)
    }

interface Primitive

interface ValueKey
interface ValueSource {
    fun valueFor(key: ValueKey, fallback: Float): Float
}

object SelectionModes {
    @JvmField val character: Any = "character"
    @JvmField val word: Any = "word"
    @JvmField val paragraph: Any = "paragraph"
}

object SelectionModeDefaults {
    @JvmField val none: Any = "none"
}

class SelectionLayoutHolder {
    fun layoutResult(): Any? = absent("SelectionLayoutHolder")
}

class PlainText(@JvmField val plain: String)
class TextFieldValueView(@JvmField val text: PlainText)

class TextSelectionState {
    @JvmField var layoutHolder: SelectionLayoutHolder? = null
    @JvmField var toolbar: Any? = null
    @JvmField var previousIndex: Int = -1
    var dragStartPosition: Offset = Offset.Zero
    fun isEditable(): Boolean = absent("TextSelectionState")
    fun currentValue(): TextFieldValueView = absent("TextSelectionState")
    fun setSelecting(selecting: Boolean): Unit = absent("TextSelectionState")
}

class SelectionGestureHandler {
    @JvmField var owner: Any? = null
    @JvmField var isMultiClick: Boolean = false
    @JvmField var anchor: Any? = null
    fun updateSelection(value: TextFieldValueView, position: Offset, start: Boolean, mode: Any): Long = absent("SelectionGestureHandler")
    fun finishGesture(): Unit = absent("SelectionGestureHandler")
}

class SelectionAnchor(value: Long)

class ClickCounter {
    @JvmField var clickCount: Int = 0
}

object ToolbarHandle {
    @JvmStatic fun hide(toolbar: Any): Unit = absent("ToolbarHandle")
}

class SelectionDragCallback(handler: SelectionGestureHandler, kind: Int)
class ModeDragCallback(handler: SelectionGestureHandler, mode: Any, consume: BooleanHolder, kind: Int)

interface DragListener {
    fun onStart(position: Offset, mode: Any)
    fun onDrag(offset: Long)
    fun onEnd()
    fun onCancel()
}

class DragEndCallback(listener: DragListener, kind: Int)

class LongHolder {
    @JvmField var value: Long = 0L
}

class PressWaiter(pointerId: PointerId, offset: LongHolder, completion: Any?)

enum class PressResult { Timeout, Cancel, Up, Drag }

class PointerNodeView(@JvmField val currentEvent: PointerEvent)

interface TouchScopeImpl {
    val node: PointerNodeView
    fun viewConfiguration(): ViewConfiguration
    suspend fun withTimeout(timeout: Long, block: Any): Any?
    suspend fun awaitEvent(pass: PointerEventPass): Any?
}

object GestureUtils {
    @JvmStatic suspend fun drag(scope: Any, pointerId: PointerId, callback: Any): Boolean = absent("GestureUtils")
    @JvmStatic suspend fun awaitSlop(scope: Any, pointerId: PointerId): Any? = absent("GestureUtils")
    @JvmStatic fun touchSlop(configuration: ViewConfiguration, type: PointerType): Float = absent("GestureUtils")
}

object TouchChanges {
    @JvmStatic fun hasMoved(change: PointerInputChange): Boolean = absent("TouchChanges")
    @JvmStatic fun isUp(change: PointerInputChange): Boolean = absent("TouchChanges")
}

object TouchOffsets {
    @JvmStatic fun minus(a: Offset, b: Offset): Offset = a - b
    @JvmStatic fun distance(offset: Offset): Float = offset.getDistance()
}

class JsonTokenReader(reader: java.io.Reader) : com.google.gson.stream.JsonReader(reader) {
    fun peekToken(): com.google.gson.stream.JsonToken = peek()
}

object JsonAdapters {
    @JvmField val element: com.google.gson.TypeAdapter<com.google.gson.JsonElement> = com.google.gson.internal.bind.TypeAdapters.JSON_ELEMENT
}

class JsonFailure(kind: Int, cause: Throwable) : RuntimeException(cause)

class IntHeapList : ArrayList<Int>()

abstract class FactorInfo
class PhoneFactorInfo(uid: String?, displayName: String?, phoneNumber: String?, enrolledAt: Long) : FactorInfo()
class TotpFactorInfo(uid: String?, displayName: String?, enrolledAt: Long, totpInfo: Any) : FactorInfo()
class EnrolledFactor {
    @JvmField var uid: String? = null
    @JvmField var displayName: String? = null
    @JvmField var phoneNumber: String? = null
    @JvmField var enrolledAt: Long = 0L
    @JvmField var totpInfo: Any? = null
}

class SecretBytes {
    fun toByteArray(): ByteArray = absent("SecretBytes")
}
class MacKeyData(@JvmField val value: Any?)
class MacKey(@JvmField val keyData: MacKeyData)
class SoftwareCmac(key: ByteArray) : Primitive
class CmacSpec {
    @JvmField var key: javax.crypto.spec.SecretKeySpec? = null
    @JvmField var provider: java.security.Provider? = null
}
class TaggedPair(kind: Int, first: Any?, second: Any?) : Primitive
object ConscryptSupport {
    @JvmStatic fun provider(): java.security.Provider? = com.google.crypto.tink.internal.ConscryptUtil.providerOrNull()
}
object FipsSupport {
    /** Tink's AlgorithmFipsCompatibility, unboxed to its ordinal + 1 (1: ALGORITHM_NOT_FIPS). */
    @JvmStatic fun isCompatible(level: Int): Boolean =
        com.google.crypto.tink.config.internal.TinkFipsUtil.AlgorithmFipsCompatibility.values()[level - 1].isCompatible()
}

interface LiveChannel {
    fun id(): Any?
    fun number(): Any?
    fun categoryKey(): Any?
}
interface VodItem {
    fun id(): Any?
    fun number(): Any?
    fun categoryKey(): Any?
}
interface NamedList {
    fun id(): Any?
    fun name(): Any?
}
interface ListsViewModel {
    val customLists: StateFlow<*>
    val favorites: StateFlow<*>
    val hidden: StateFlow<*>
    val favoritesByList: StateFlow<*>
    val hiddenKeys: StateFlow<*>
}
interface LiveViewModel : ListsViewModel
val VodViewModel.customLists: StateFlow<*> get() = absent("VodViewModel.customLists")
val VodViewModel.favorites: StateFlow<*> get() = absent("VodViewModel.favorites")
val VodViewModel.hidden: StateFlow<*> get() = absent("VodViewModel.hidden")
val VodViewModel.favoritesByList: StateFlow<*> get() = absent("VodViewModel.favoritesByList")
val VodViewModel.hiddenKeys: StateFlow<*> get() = absent("VodViewModel.hiddenKeys")

class SelectionTracker

class ChannelListLoader(lists: Any?, tracker: SelectionTracker, viewModel: Any?, item: Any?, keys: List<*>, completion: Any?, kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = absent("ChannelListLoader")
}
typealias VodListLoader = ChannelListLoader

class SelectionToggle(tracker: SelectionTracker, kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = absent("SelectionToggle")
}
class ListAssignAction(viewModel: Any?, item: Any?, tracker: SelectionTracker, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = absent("ListAssignAction")
}
class FlagSetter(state: MutableValue, kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = absent("FlagSetter")
}

/** The dead sheets' restart blocks and bodies. */
open class DeadRestart(name: String) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    private val name = name
    override fun invoke(p1: Any?, p2: Any?): Any? = absent(name)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = absent(name)
}
class OptionSheetRestart(options: Any?, onToggle: Any?, onPick: Any?, onDismiss: Any?, changed: Int) : DeadRestart("OptionSheetRestart")
class RestartBlock(item: Any?, viewModel: Any?, onDismiss: Any?, changed: Int, kind: Int) : DeadRestart("RestartBlock")
class ChannelActionsRestart(item: Any?, viewModel: Any?, showExtra: Boolean, onPlay: Any?, onFavorite: Any?, onHidden: Any?, onDismiss: Any?,
    selectedListId: Long?, changed: Int, kind: Int) : DeadRestart("ChannelActionsRestart")
typealias VodActionsRestart = ChannelActionsRestart
class ActionsSheetContent(item: Any?, inFavorites: Boolean, onFavorite: Any?, viewModel: Any?, onDismiss: Any?, showExtra: Boolean, onHidden: Any?,
    onPlay: Any?, selectedListId: Long?, isHidden: Boolean, picker: MutableValue, kind: Int) : DeadRestart("ActionsSheetContent")
class MessageDialogContent private constructor(kind: Int) : DeadRestart("MessageDialogContent") {
    constructor(titleRes: Int, messageRes: Int, onDismiss: Any?, onConfirm: Any?, kind: Int, marker: Byte) : this(kind)
    constructor(titleRes: Int, messageRes: Int, onConfirm: Any?, onDismiss: Any?, changed: Int) : this(-1)
}
class ActionRowRestart(icon: Any?, label: String, tint: Long, onClick: Any?, changed: Int, defaults: Int) : DeadRestart("ActionRowRestart")
class TabRowRestart(index: Int, modifier: Modifier, container: Long, content: Long, indicator: Any?, divider: Any?, tabs: Any?, changed: Int,
    defaults: Int) : DeadRestart("TabRowRestart")
class SurfaceRestart(modifier: Modifier, container: Long, content: Long, indicator: Any?, divider: Any?, tabs: Any?, changed: Int) :
    DeadRestart("SurfaceRestart")
class TabIndicator(index: Int) : DeadRestart("TabIndicator")
class TabRowContent(tabs: Any?, divider: Any?, indicator: Any?, kind: Int) : DeadRestart("TabRowContent")
class SemanticsBlock(kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = absent("SemanticsBlock")
}

object MembershipChecks {
    @JvmStatic fun containsChannel(channel: LiveChannel, set: Set<*>): Boolean = absent("MembershipChecks")
    @JvmStatic fun containsVod(item: VodItem, set: Set<*>): Boolean = absent("MembershipChecks")
}
object KeyMatches {
    @JvmStatic fun contains(id: Any?, number: Any?, keys: Set<*>): Boolean = absent("KeyMatches")
}

object Helpers {
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: Function0<*>, mask: Int): Modifier = absent("Helpers")
}

object ColorRoles {
    @JvmField val surface: Any = "surface"
}
object ColorSchemes {
    @JvmStatic fun contentColorFor(role: Any, composer: Composer): Long = absent("ColorSchemes")
}
object TabDefaults {
    @JvmField val divider: Function2<Any?, Any?, Any?> = DeadRestart("TabDefaults.divider")
}
object Semantics {
    @JvmStatic fun apply(modifier: Modifier, merge: Boolean, block: Function1<Any?, Any?>): Modifier = absent("Semantics")
}

object EqualityPolicies {
    @JvmField val neverEqual: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.neverEqualPolicy()
}
class SnapshotValue(value: Any?, policy: androidx.compose.runtime.SnapshotMutationPolicy<Any?>) : MutableValue {
    private val state = androidx.compose.runtime.mutableStateOf(value, policy)
    override fun getValue(): Any? = state.value
    override fun setValue(p1: Any?) { state.value = p1 }
}
class FixedSize(@JvmField val value: Float)

object PathStarts {
    @JvmStatic fun startAt(x: Float, y: Float): androidx.compose.ui.graphics.vector.PathBuilder =
        androidx.compose.ui.graphics.vector.PathBuilder().moveTo(x, y)
}

/** MessageDialog's dialog (PlayerUi.MessageDialog is called by no file). */
fun Dialogs.show(onDismiss: Function0<*>, modifier: Modifier?, content: Any, composer: Composer, changed: Int, defaults: Int): Unit = absent("Dialogs.show")

object IconPathNode {
    @JvmField val CLOSE: CloseNode = CloseNode
}

val androidx.compose.material3.Typography.title: androidx.compose.ui.text.TextStyle get() = titleLarge
val androidx.compose.material3.Typography.body: androidx.compose.ui.text.TextStyle get() = bodyLarge

/** The pointer event's button mask as the gesture code tests it (bit 0: the primary button). */
infix fun androidx.compose.ui.input.pointer.PointerButtons.and(mask: Int): Int = (if (isPrimaryPressed) 1 else 0) and mask

fun ViewConfiguration.longPressTimeout(): Long = longPressTimeoutMillis

/** Dividers.horizontal in the compiled form Kotlin can't call on a @Composable (its composer and masks: bit 1 thickness, 2 colour defaulted). */
object PlayerDividers {
    @JvmStatic
    fun horizontal(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) = runComposable(composer) {
        // Only the defaults bit of value 2 is read: when it is set, Dividers.horizontal uses its
        // own default thickness. The passed colour is used in every case and changed is ignored.
        // In Compose's defaults mask, a set bit of value 4 marks the colour as defaulted, and that
        // bit is not read here.
        if (defaults and 2 != 0) Dividers.horizontal(modifier, color = color) else Dividers.horizontal(modifier, thickness, color)
    }
}
