// Stands in for Compose foundation's TextLayoutResultProxy under its shrunk name: b is the text offset at a packed
// position (Offset's packed float bits), read from the real layout result.
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

class ila(@JvmField val layout: TextLayoutResult) {
    fun b(position: Long, coerceInVisibleBounds: Boolean): Int {
        val x = Float.fromBits((position shr 32).toInt())
        val y = Float.fromBits(position.toInt())
        val size = layout.size
        val px = if (coerceInVisibleBounds) x.coerceIn(0f, size.width.toFloat()) else x
        val py = if (coerceInVisibleBounds) y.coerceIn(0f, size.height.toFloat()) else y
        return layout.getOffsetForPosition(Offset(px, py))
    }
}
