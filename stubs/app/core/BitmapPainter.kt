// Stands in for Compose's BitmapPainter as the compiled code builds it (the image and its packed size; the filter
// quality set afterwards: 0 none, 1 low, 2 medium, 3 high): it draws through the real BitmapPainter.
package app.core

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.graphics.painter.BitmapPainter as RealBitmapPainter

class BitmapPainter(private val image: Handle, private val packedSize: Long) : Painter() {
    @JvmField var filterQuality: Int = 1

    private val srcSize: IntSize get() = IntSize((packedSize shr 32).toInt(), (packedSize and 0xffffffffL).toInt())

    override val intrinsicSize: Size get() = Size(srcSize.width.toFloat(), srcSize.height.toFloat())

    override fun DrawScope.onDraw() {
        val quality = when (filterQuality) {
            0 -> FilterQuality.None
            2 -> FilterQuality.Medium
            3 -> FilterQuality.High
            else -> FilterQuality.Low
        }
        with(RealBitmapPainter(image, IntOffset.Zero, srcSize, quality)) { draw(size) }
    }
}
