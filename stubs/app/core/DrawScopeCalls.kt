// Stands in for Compose's drawing types under the shrunk names that a merged draw lambda (SeriesMovieQuery's
// drawing case) calls them by: ng2 is a DrawScope (Z = Dp.toPx, d = size, p0 = center, d0 = drawContext), r45 its
// DrawContext (C = size, t().j() = canvas.save, b = transform), ScaleTransform the DrawTransform's scale; each call
// is handed on to the real object. drawStopIndicator stands in for material3's private stop-indicator drawing.
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** Two floats packed as Compose packs a Size or an Offset (the first in the high half). */
private fun pack(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

private fun high(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

private fun low(packed: Long): Float = Float.fromBits(packed.toInt())

class ng2(@JvmField val scope: DrawScope) {
    fun Z(dp: Float): Float = with(scope) { Dp(dp).toPx() }
    fun d(): Long = pack(scope.size.width, scope.size.height)
    fun p0(): Long = pack(scope.center.x, scope.center.y)
    fun getLayoutDirection(): LayoutDirection = scope.layoutDirection
    fun d0(): r45 = r45(scope.drawContext)

    companion object {
        /** The wrapper of the DrawScope that Compose hands the lambda; an existing wrapper is used as it is. */
        @JvmStatic
        fun of(scope: Any?): ng2 = scope as? ng2 ?: ng2(scope as DrawScope)
    }
}

class r45(@JvmField val context: DrawContext) {
    @JvmField val b: ScaleTransform = ScaleTransform(context.transform)
    fun C(): Long = pack(context.size.width, context.size.height)
    fun t(): CanvasSave = CanvasSave(context)

    /** What withTransform does after its block: the canvas restored and the size taken before put back. */
    fun restore(size: Long) {
        context.canvas.restore()
        context.size = Size(high(size), low(size))
    }
}

class CanvasSave(private val context: DrawContext) {
    fun j() = context.canvas.save()
}

class ScaleTransform(private val transform: DrawTransform) {
    fun z(scaleX: Float, scaleY: Float, pivot: Long) = transform.scale(scaleX, scaleY, Offset(high(pivot), low(pivot)))
}

/** A linear progress indicator's stop mark: a dot of [size] at the track's end, [offset] in from it. */
fun drawStopIndicator(scope: DrawScope, color: Long, size: Float, offset: Float) = with(scope) {
    drawCircle(Color(color.toULong()), size / 2f, Offset(this.size.width - size / 2f - offset, this.size.height / 2f))
}
