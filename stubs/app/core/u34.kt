// Stands in for a shrunk Compose UI name of a boxed integer size (IntSize), made from its packed form.
package app.core

import androidx.compose.ui.unit.IntSize

object u34 {
    /** The size of width (high 32 bits) by height (low 32 bits) in [packed]. */
    @JvmStatic
    fun a(packed: Long): Any = IntSize((packed shr 32).toInt(), packed.toInt())
}
