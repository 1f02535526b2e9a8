// Stands in for Compose geometry's shrunk Offset helper (a static bag): Offset.toString of a packed offset.
package app.core

import androidx.compose.ui.geometry.Offset

object OffsetUtils {
    /** x in the high 32 bits, y in the low 32 bits, as Compose packs an Offset. */
    @JvmStatic
    fun formatOffset(packed: Long): String =
        Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt())).toString()
}
