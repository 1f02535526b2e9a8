// Stands in for the shrunk accessors of Compose's TextRange on its packed form (start << 32 | end): f is its
// min, e its max; each hands on to the real TextRange.
package app.core

import androidx.compose.ui.text.TextRange

object qla {
    private fun range(packed: Long): TextRange = TextRange((packed shr 32).toInt(), packed.toInt())

    @JvmStatic
    fun f(packed: Long): Int = range(packed).min

    @JvmStatic
    fun e(packed: Long): Int = range(packed).max
}
