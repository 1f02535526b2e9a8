// Stand-ins for shrunk library types that only orphan first-commit files name (sweep3; members as called).
package app.core

/**
 * Declares bare types that carry only constructor fields or nothing. Only a few members compute
 * anything: aa8.b returns its argument, vzb.c builds a cyc from its arguments, k90.a checks c
 * against its index range, and ColorConverter reads one float from the high 32 bits of a Long and
 * one from the low 32 bits.
 */
abstract class PlacementOwner
abstract class PlacementSource
abstract class LeftResult
abstract class RightResult
class aa8 { companion object { @JvmStatic fun b(window: aa8?): aa8? = window } }
class cyc(@JvmField val name: String, @JvmField val flag: Boolean)
class vzb { fun c(name: String, flag: Boolean): cyc = cyc(name, flag); companion object { @JvmField val c = vzb() } }
abstract class Envelope
class Wrapper(@JvmField val privacyContext: Any?) : Envelope()
enum class ProductOrigin { EVENT_OVERRIDE }
class AesSivFactory(@JvmField val mode: Int)
class AesSivKeyFactory(@JvmField val mode: Int)
class AesSivKeyFormatFactory(@JvmField val mode: Int)
object ImageSize { @JvmField val DEFAULT: coil3.size.Size = coil3.size.Size.ORIGINAL }
interface vv8
interface xb4
open class x23(@JvmField val a: Sequence<*>, @JvmField val b: Boolean, @JvmField val c: Function1<Any?, Any?>) : vv8
class y53(@JvmField val a: Sequence<*>, @JvmField val b: Function1<Any?, Any?>, @JvmField val c: Function1<Any?, Any?>) : vv8
class z82(@JvmField val b: Sequence<*>, @JvmField val c: Function1<Any?, Any?>) : vv8
abstract class dic
abstract class pub
abstract class ct
abstract class wfc
class m41(message: String?) : Exception(message)
class cjc(message: String?) : Exception(message)
class FadeSpec
class SlideSpec
class ChangeSizeSpec
object EmptyMapHolder { @JvmField val EMPTY: Map<Any?, Any?> = emptyMap() }
class TypeDescriptor
interface TypedKey { fun getKey(): TypeDescriptor; fun getType(): TypeDescriptor }
class n1c
interface tca { fun get(): Any? }
class wca(@JvmField val a: Any?)
abstract class k90(@JvmField val fromIndex: Long, @JvmField val toIndex: Long) {
    @JvmField var c: Long = fromIndex - 1
    fun a() { if (c < fromIndex || c > toIndex) throw NoSuchElementException() }
    abstract fun h(): Long
    abstract fun n(): Long
}
class gs3(@JvmField val c: Long, @JvmField val e: Long)
object ColorConverter {
    @JvmStatic fun widthOf(size: Long): Float = Float.fromBits((size ushr 32).toInt())
    @JvmStatic fun heightOf(size: Long): Float = Float.fromBits(size.toInt())
}
class bz6
