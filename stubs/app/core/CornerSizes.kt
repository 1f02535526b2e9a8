// Stands in for a shrunk bag of foundation's rounded shapes (RoundedCornerShape takes a Dp, whose JVM
// form Java can't call): each member hands on to the real shape.
package app.core

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object CornerSizes {
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
    @JvmStatic fun b(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
