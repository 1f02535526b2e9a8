// Stand-ins for shrunk library types that only orphan first-commit files name (sweep3; members as called).
package app.core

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
