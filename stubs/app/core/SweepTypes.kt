// Stand-ins for shrunk library types that only orphan first-commit files name (their members unknown).
package app.core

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
