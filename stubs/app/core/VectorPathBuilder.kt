// Stands in for Compose ui's vector PathBuilder as the decompiled icon code in PlayerUtils holds it (its node list
// read as a field), handing each step on to the real PathBuilder; and the shrunk bags of chained path steps that
// material-icons' generated code was folded into (PathSegments, PathMoves).
package app.core

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class VectorPathBuilder {
    private val builder = PathBuilder()

    /** The real builder's live node list. */
    @JvmField
    val nodes: List<PathNode> = builder.nodes

    fun moveTo(x: Float, y: Float): VectorPathBuilder = apply { builder.moveTo(x, y) }
    fun lineTo(x: Float, y: Float): VectorPathBuilder = apply { builder.lineTo(x, y) }
    fun lineToRelative(dx: Float, dy: Float): VectorPathBuilder = apply { builder.lineToRelative(dx, dy) }
    fun horizontalLineTo(x: Float): VectorPathBuilder = apply { builder.horizontalLineTo(x) }
    fun horizontalLineToRelative(dx: Float): VectorPathBuilder = apply { builder.horizontalLineToRelative(dx) }
    fun verticalLineTo(y: Float): VectorPathBuilder = apply { builder.verticalLineTo(y) }
    fun verticalLineToRelative(dy: Float): VectorPathBuilder = apply { builder.verticalLineToRelative(dy) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): VectorPathBuilder =
        apply { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): VectorPathBuilder =
        apply { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float): VectorPathBuilder =
        apply { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun close(): VectorPathBuilder = apply { builder.close() }
}

object PathSegments {
    /** lineTo(x, y), verticalLineToRelative(dy), close(). */
    @JvmStatic
    fun lineToThenVerticalAndClose(path: VectorPathBuilder, x: Float, y: Float, dy: Float) {
        path.lineTo(x, y).verticalLineToRelative(dy).close()
    }

    /** lineTo(x1, y1), lineTo(x2, y2), close(). */
    @JvmStatic
    fun lineToTwiceAndClose(path: VectorPathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.lineTo(x1, y1).lineTo(x2, y2).close()
    }
}

object PathMoves {
    /** moveTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy). */
    @JvmStatic
    fun moveToThenHorizontalVertical(path: VectorPathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        path.moveTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy)
    }
}
