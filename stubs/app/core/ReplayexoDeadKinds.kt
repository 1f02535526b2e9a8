// Dead stand-ins for PlayerUtils2's kotlinx-json internals copy (JsonTreeDecoder, WriteMode, SerialKinds): its functions have no callers.
package app.core

import kotlinx.serialization.modules.SerializersModule

class MapKeyValue
class SequenceBuilderImpl { fun getDescriptor(): RowData = throw UnsupportedOperationException() }
class BaseKeyIterator(codec: Any?, element: MapKeyValue, discriminator: String, descriptor: RowData) {
    fun decodeWith(deserializer: SequenceBuilderImpl): Any? = throw UnsupportedOperationException()
}
enum class StructureMode { OBJ, LIST, MAP, POLY_OBJ }
object EnumKind { @JvmField val INSTANCE = this }
object ContextualKind { @JvmField val INSTANCE = this }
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
