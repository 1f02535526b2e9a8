// Stands in for the shrunk Compose name of the vector image builder (ImageVector.Builder), made in its compiled
// form (sizes as floats, tint as a packed long, a mask of the arguments left at their defaults): hands on to
// the real one.
package app.core

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class fy3(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, tintColor: Long,
    tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        tintBlendMode = BlendMode.SrcIn,
        autoMirror = if (defaults and 128 != 0) false else autoMirror,
    )

    fun b(): ImageVector = builder.build()

    companion object {
        /** Adds a filled path of [nodes] (real nodes or PathSteps; fill type 1 is even-odd, else non-zero). */
        @JvmStatic
        fun a(builder: fy3, nodes: List<Any?>, fillType: Int, fill: rz9, defaults: Int): fy3 {
            builder.builder.addPath(
                pathData = PathNodeList(nodes),
                pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = fill.brush,
            )
            return builder
        }
    }
}
