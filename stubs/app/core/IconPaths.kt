// Stands in for the shrunk helpers of material-icons' generated icon code: the default fill type
// (PathFillType.NonZero, 0), a solid fill colour (SolidColor, whose constructor takes an inline Color that
// Java can't pass), and a PathBuilder started with moveTo (and, for LinePaths, a first lineTo).
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathBuilder

object PathDefaults {
    @JvmField
    val defaultFillType: Int = 0

    @JvmField
    val DEFAULT_FILL_TYPE: Int = defaultFillType

    @JvmField
    val fillType: Int = defaultFillType
}

/** A solid colour fill as an ARGB long (Color's packed value); [brush] is the real SolidColor. */
class SolidFill(@JvmField val color: Long) {
    val brush: SolidColor get() = SolidColor(Color(color.toULong()))
}

object LinePaths {
    @JvmStatic
    fun start(x: Float, y: Float, lineX: Float, lineY: Float): PathBuilder = PathBuilder().moveTo(x, y).lineTo(lineX, lineY)
}

object PathFactory {
    @JvmStatic
    fun begin(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)
}
