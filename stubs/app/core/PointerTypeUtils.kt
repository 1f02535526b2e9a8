// Stands in for Compose ui's shrunk PointerType helper (a static bag): PointerType.toString of its int value.
package app.core

import androidx.compose.ui.input.pointer.PointerType

object PointerTypeUtils {
    /** A PointerType's hashCode is its int value; an unknown value reads as PointerType.Unknown. */
    @JvmStatic
    fun describe(type: Int): String =
        listOf(PointerType.Touch, PointerType.Mouse, PointerType.Stylus, PointerType.Eraser)
            .firstOrNull { it.hashCode() == type }?.toString() ?: PointerType.Unknown.toString()
}
