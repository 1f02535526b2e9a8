// Stands in for the shrunk Compose name of a vector path builder (PathBuilder): hands each step on to the real
// one; [a] is its live list of path nodes.
package app.core

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class mf7 {
    private val builder = PathBuilder()

    @JvmField
    val a: java.util.ArrayList<PathNode> = builder.nodes as java.util.ArrayList<PathNode>

    fun b() { builder.close() }

    fun c(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }

    fun d(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }

    fun e(x: Float) { builder.horizontalLineTo(x) }

    fun f(dx: Float) { builder.horizontalLineToRelative(dx) }

    fun g(x: Float, y: Float) { builder.lineTo(x, y) }

    fun h(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }

    fun i(x: Float, y: Float) { builder.moveTo(x, y) }

    fun l(x1: Float, y1: Float, x2: Float, y2: Float) { builder.reflectiveCurveTo(x1, y1, x2, y2) }

    fun m(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }

    fun q(y: Float) { builder.verticalLineTo(y) }

    fun r(dy: Float) { builder.verticalLineToRelative(dy) }
}
