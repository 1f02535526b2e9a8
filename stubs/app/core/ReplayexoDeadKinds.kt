// Dead stand-ins for PlayerUtils2's kotlinx-json internals copy (JsonTreeDecoder, WriteMode, SerialKinds): its functions have no callers.
package app.core

import kotlinx.serialization.modules.SerializersModule

class MapKeyValue
class SequenceBuilderImpl { fun getDescriptor(): RowData = throw UnsupportedOperationException() }
class BaseKeyIterator(codec: Any?, element: MapKeyValue, discriminator: String, descriptor: RowData) {
    fun decodeWith(deserializer: SequenceBuilderImpl): Any? = throw UnsupportedOperationException()
}
/**
 * Unlike kotlinx-serialization's WriteMode, whose entries carry the brackets they open and close
 * ('{' and '}' for OBJ and MAP, '[' and ']' for LIST and POLY_OBJ), these entries carry no
 * characters at all.
 */
enum class StructureMode { OBJ, LIST, MAP, POLY_OBJ }
object EnumKind { val INSTANCE get() = this }
object ContextualKind { val INSTANCE get() = this }
object DescriptorClasses { fun capturedClass(descriptor: RowData): Any? = throw UnsupportedOperationException() }
class ContextualProvider
fun RowData.kind(): Any? = throw UnsupportedOperationException()
fun RowData.elementAt(index: Int): RowData = throw UnsupportedOperationException()
fun RowData.isInline(): Boolean = throw UnsupportedOperationException()
val SerializersModule.contextualSerializers: Any? get() = throw UnsupportedOperationException()
fun NodeListUtils.Companion.invalidKeyKind(descriptor: RowData): Throwable = throw UnsupportedOperationException()
// PlayerUtils2.NavigationBackHandler (navigationevent-compose's copy, called by no file): its owners, holder and effects.
object NavigationOwners { fun current(composer: androidx.compose.runtime.Composer): Any? = throw UnsupportedOperationException() }
object BackPressOwners { fun current(composer: androidx.compose.runtime.Composer): Any? = throw UnsupportedOperationException() }
interface NavigationDispatcherOwner { fun getNavigationEventDispatcher(): Any? }
interface BackPressedOwner { fun getOnBackPressedDispatcher(): Any? }
class BackDispatcherPair(navigation: Any?, backPressed: Any?)
typealias CoroutineScopeRef = kotlinx.coroutines.CoroutineScope
class BackEventSource(keyHash: Long, owner: Any)
class BackCallbackHolder(scope: CoroutineScopeRef, source: BackEventSource)
fun BackHandlerEffect(kind: Int, holder: BackCallbackHolder, onBack: SuspendBlock): Any? = throw UnsupportedOperationException()
fun BackEnabledEffect(holder: BackCallbackHolder, enabled: Boolean, kind: Int): Any? = throw UnsupportedOperationException()
fun BackRegistrationEffect(kind: Int, dispatchers: BackDispatcherPair, holder: BackCallbackHolder): Any? = throw UnsupportedOperationException()
fun BackHandlerRestarter(enabled: Boolean, onBack: SuspendBlock, changed: Int): Function2<*, *, *> = throw UnsupportedOperationException()
// PlayerUtils2's other copies that no live file calls: getSharedPreferences, defaultColors (a 13-colour defaults), measureItem
// (a lazy layout's item measure), createMediaItem (FileCleanupTask case 3, pending: its series item and entity are in no file).
class PreferencesSupplier(context: android.content.Context, kind: Int) : java.util.concurrent.Callable<android.content.SharedPreferences?> {
    override fun call(): android.content.SharedPreferences? = throw UnsupportedOperationException()
}
object ReplayexoThemeColors {
    fun primaryColor(composer: androidx.compose.runtime.Composer): Long = throw UnsupportedOperationException()
    fun secondaryColor(composer: androidx.compose.runtime.Composer): Long = throw UnsupportedOperationException()
    fun tertiaryColor(composer: androidx.compose.runtime.Composer): Long = throw UnsupportedOperationException()
    const val UNSPECIFIED = 0L
}
object ColorSets {
    fun create(c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, c10: Long, c11: Long, c12: Long,
        composer: androidx.compose.runtime.Composer, changed: Int): ColorSet = throw UnsupportedOperationException()
}
class ItemMeasureScope { fun measurablesAt(index: Int): List<*> = throw UnsupportedOperationException() }
class ItemKeyProvider { fun keyAt(index: Int): Any = throw UnsupportedOperationException() }
class HorizontalAlignRef
class VerticalAlignRef
class PlaceableCache {
    fun get(index: Int): Any? = throw UnsupportedOperationException()
    fun put(index: Int, value: Any?): Any? = throw UnsupportedOperationException()
}
class ReplayexoMeasurable { fun measure(constraints: Long): Any? = throw UnsupportedOperationException() }
class ReplayexoMeasuredItem(index: Int, lane: Int, placeables: List<*>, offset: Long, key: Any, horizontal: HorizontalAlignRef, vertical: VerticalAlignRef)
class ReplayexoSeriesEntry {
    fun idKey(): String? = throw UnsupportedOperationException()
    fun title(): String? = throw UnsupportedOperationException()
    fun name(): String? = throw UnsupportedOperationException()
    fun category(): String? = throw UnsupportedOperationException()
    fun smallCover(): String? = throw UnsupportedOperationException()
    fun extraCover(): String? = throw UnsupportedOperationException()
    fun cover(): String? = throw UnsupportedOperationException()
}
class ReplayexoSeries(titleId: Long, originalId: Int, name: String, normalizedTitle: String, category: String, smallCover: String?, extraCover: String?,
    cover: String?, cleanTitle: String, isVisible: Boolean)
