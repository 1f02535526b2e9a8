// Stand-ins for shrunk library types that only orphan first-commit files name (their members unknown; datatransport ExternalPRequestContext, appcompat DropdownPopup/ListPopupWindow, Guava AbstractMapBasedMultimap.WrappedList, compose-ui FocusTargetPropertiesNode; ListLayouts: LazyListLayoutInfo.viewportSize packed as IntSize, whose getter Java cannot name).
package app.core

/**
 * Declares types that carry only fields, abstract members or nothing. Only
 * ListLayouts.viewportSize and ConfigError.describe compute anything: the first returns the packed
 * value of the layout info's IntSize viewport, and the second returns the error's toString.
 */
interface ResourceHandle { fun close() }
abstract class SourceHandle
interface BaseListener
interface Descriptor
interface SourceContract
interface ScopeContract
abstract class DataSnapshot
open class kia(value: Any?)
open class ax1(a: Int, b: Int)
interface WrapperSource
open class WrapperBase(source: WrapperSource)
abstract class SelectableItem { @JvmField var id: Int = 0 }
object CharTable { @JvmField val TABLE: CharArray = CharArray(0) }
abstract class ProductEvent
class ProductEventImpl(@JvmField val originAssociatedProductId: Int?) : ProductEvent()
interface djb
class FocusTargetInteropNode : androidx.compose.ui.Modifier.Node()
abstract class SpinnerDialog { @JvmField var spinner: android.widget.AdapterView<*>? = null; @JvmField var adapter: android.widget.ListAdapter? = null; abstract fun dismiss() }
abstract class PopupPresenter { @JvmField var window: android.widget.PopupWindow? = null; abstract fun refreshPopup(); abstract fun dismiss() }
abstract class MediaSourceItem
class KeyboardSpec
class ConfigError(@JvmField val cause: Throwable?) { companion object { @JvmStatic fun describe(error: ConfigError): String = error.toString() } }
open class WrappedList(multimap: MapBasedMultimap?, key: Any?, delegate: List<*>?, ancestor: WrappedList?)
class WindowRef
object ListLayouts { @JvmStatic fun viewportSize(info: androidx.compose.foundation.lazy.LazyListLayoutInfo): Long = info.viewportSize.packedValue }
