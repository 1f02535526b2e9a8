// Stands in for Compose ui's shrunk PointerId helper (a static bag): PointerId.toString of a packed id.
package app.core

import androidx.compose.ui.input.pointer.PointerId

object PointerIdUtils {
    @JvmStatic
    fun toDisplayString(id: Long): String = PointerId(id).toString()
}
