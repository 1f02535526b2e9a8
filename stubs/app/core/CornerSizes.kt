// Stands in for a shrunk bag of foundation's rounded shapes (RoundedCornerShape takes a Dp, whose JVM
// form Java can't call): each member hands on to the real shape.
package app.core

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.packFloats

object CornerSizes {
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
    @JvmStatic fun b(radius: Float): Shape = RoundedCornerShape(radius.dp)
    @JvmField val ZERO = FixedCornerSize(0f)
    /** CornerBasedShape.copy with the corners whose mask bit (1, 2, 4, 8) is set kept. */
    @JvmStatic fun copy(shape: Shape, topStart: CornerSize?, topEnd: CornerSize?, bottomEnd: CornerSize?, bottomStart: CornerSize?, mask: Int): Shape {
        val s = shape as CornerBasedShape
        return s.copy(if (mask and 1 != 0) s.topStart else topStart!!, if (mask and 2 != 0) s.topEnd else topEnd!!,
            if (mask and 4 != 0) s.bottomEnd else bottomEnd!!, if (mask and 8 != 0) s.bottomStart else bottomStart!!)
    }
}

/** A CornerSize that Java can implement: toPx(Size, Density) hands on to toPixels(packed size, density). */
abstract class CornerSizeBase : CornerSize {
    abstract fun toPixels(shapeSize: Long, density: Density): Float
    override fun toPx(shapeSize: Size, density: Density): Float =
        toPixels(packFloats(shapeSize.width, shapeSize.height), density)
}

/** Material3's CornerFull shape (CircleShape) under the name ThemeTokens2 reads. */
class FullShape { companion object { @JvmField val INSTANCE: Shape = CircleShape } }
