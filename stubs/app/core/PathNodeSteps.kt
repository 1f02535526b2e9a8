// Stands in for Compose's vector path nodes (androidx.compose.ui.graphics.vector.PathNode's subclasses) under the names
// that ShapeBuilder, the first commit's copy of Compose's PathBuilder, gives them. The real nodes are final Kotlin
// classes that Java can neither alias nor extend, so each step holds the real node; PathNodeList shows a builder's
// command list as the real nodes (what ImageVector.Builder.addPath takes).
package app.core

import androidx.compose.ui.graphics.vector.PathNode

/** A path command that stands for one real PathNode. */
interface PathStep {
    val node: PathNode
}

class ArcToNode(
    horizontalEllipseRadius: Float,
    verticalEllipseRadius: Float,
    theta: Float,
    isMoreThanHalf: Boolean,
    isPositiveArc: Boolean,
    arcStartX: Float,
    arcStartY: Float
) : PathStep {
    override val node: PathNode = PathNode.ArcTo(
        horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, arcStartX, arcStartY
    )
}

object CloseNode : PathStep {
    override val node: PathNode = PathNode.Close

    @JvmField
    val c: CloseNode = this
}

class CurveToNode(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) : PathStep {
    override val node: PathNode = PathNode.CurveTo(x1, y1, x2, y2, x3, y3)
}

class HorizontalToNode(x: Float) : PathStep {
    override val node: PathNode = PathNode.HorizontalTo(x)
}

class VerticalToNode(y: Float) : PathStep {
    override val node: PathNode = PathNode.VerticalTo(y)
}

class LineToNode(x: Float, y: Float) : PathStep {
    override val node: PathNode = PathNode.LineTo(x, y)
}

class RelativeLineToNode(dx: Float, dy: Float) : PathStep {
    override val node: PathNode = PathNode.RelativeLineTo(dx, dy)
}

class MoveToNode(x: Float, y: Float) : PathStep {
    override val node: PathNode = PathNode.MoveTo(x, y)
}

class RelativeMoveToNode(dx: Float, dy: Float) : PathStep {
    override val node: PathNode = PathNode.RelativeMoveTo(dx, dy)
}

class QuadToNode(x1: Float, y1: Float, x2: Float, y2: Float) : PathStep {
    override val node: PathNode = PathNode.QuadTo(x1, y1, x2, y2)
}

class RelativeQuadToNode(dx1: Float, dy1: Float, dx2: Float, dy2: Float) : PathStep {
    override val node: PathNode = PathNode.RelativeQuadTo(dx1, dy1, dx2, dy2)
}

class ReflectiveCurveToNode(x1: Float, y1: Float, x2: Float, y2: Float) : PathStep {
    override val node: PathNode = PathNode.ReflectiveCurveTo(x1, y1, x2, y2)
}

class ReflectiveQuadToNode(x: Float, y: Float) : PathStep {
    override val node: PathNode = PathNode.ReflectiveQuadTo(x, y)
}

class RelativeReflectiveQuadToNode(dx: Float, dy: Float) : PathStep {
    override val node: PathNode = PathNode.RelativeReflectiveQuadTo(dx, dy)
}

class RelativeReflectiveCurveToNode(dx1: Float, dy1: Float, dx2: Float, dy2: Float) : PathStep {
    override val node: PathNode = PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2)
}

class RelativeHorizontalToNode(dx: Float) : PathStep {
    override val node: PathNode = PathNode.RelativeHorizontalTo(dx)
}

class RelativeVerticalToNode(dy: Float) : PathStep {
    override val node: PathNode = PathNode.RelativeVerticalTo(dy)
}

/** A command list (steps, real nodes, or the first commit's RelativeCurveTo copy) read as the real nodes. */
class PathNodeList(private val commands: List<Any?>) : AbstractList<PathNode>() {
    override val size: Int get() = commands.size

    override fun get(index: Int): PathNode = when (val command = commands[index]) {
        is PathNode -> command
        is PathStep -> command.node
        is RelativeCurveTo -> PathNode.RelativeCurveTo(
            command.dx1, command.dy1, command.dx2, command.dy2, command.dx3, command.dy3
        )
        else -> throw IllegalStateException("not a path command: $command")
    }
}

/** PlayerSettingsContent3's names for the relative horizontal/vertical line steps (its timer icon's "h6v2h-6"). */
class HorizontalLineToNode(dx: Float) : PathStep {
    override val node: PathNode = PathNode.RelativeHorizontalTo(dx)
}

class VerticalLineToNode(dy: Float) : PathStep {
    override val node: PathNode = PathNode.RelativeVerticalTo(dy)
}
