// Stands in for the shrunk form of Compose's ImageVector.Builder as the icon files call it (its constructor
// and addPath with a defaults mask, whose JVM forms Java can't call): hands on to the real builder.
package app.core

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class ImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int
) {
    /** The real builder (bit 5 of the mask keeps the tint unspecified; the blend mode stays SrcIn). */
    val builder: ImageVector.Builder = ImageVector.Builder(
        name,
        defaultWidth.dp,
        defaultHeight.dp,
        viewportWidth,
        viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        BlendMode.SrcIn,
        autoMirror
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** A filled path (fill type 1 is even-odd, anything else non-zero). */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fillType: Int, fill: Brush?, mask: Int): ImageVectorBuilder {
            builder.builder.addPath(nodes, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = fill)
            return builder
        }

        /** The same, with the fill given as a SolidFill colour. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fillType: Int, fill: SolidFill?, mask: Int): ImageVectorBuilder =
            addPath(builder, nodes, fillType, fill?.brush, mask)

        /** The same over a list of path steps (PathStep) or real nodes. */
        @JvmStatic
        @JvmName("addPathSteps")
        fun addPath(builder: ImageVectorBuilder, nodes: ArrayList<Any?>, fillType: Int, fill: SolidFill?, mask: Int): ImageVectorBuilder =
            addPath(builder, nodes.map { (it as? PathStep)?.node ?: it as PathNode }, fillType, fill?.brush, mask)

        /** addPath under the name the material-icon copies call it by (the path's other parameters left at their defaults). */
        @JvmStatic
        fun addPathDefault(builder: ImageVectorBuilder, nodes: List<PathNode>, fillType: Int, fill: Brush?, mask: Int): ImageVectorBuilder =
            addPath(builder, nodes, fillType, fill, mask)

        @JvmStatic
        fun addPathDefault(builder: ImageVectorBuilder, nodes: List<PathNode>, fillType: Int, fill: SolidBrush, mask: Int): ImageVectorBuilder =
            addPath(builder, nodes, fillType, fill.brush, mask)
    }
}
