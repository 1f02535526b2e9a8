// Stands in for the shrunk holder of the color-to-vector half of Compose's color animation converter
// (androidx.compose.animation.ColorVectorConverter): a boxed color (ColorConstants) to its Oklab vector.
package app.core

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color

object ColorTarget {
    @JvmField
    val TO_VECTOR: (Any?) -> AnimationVector4D = { boxed ->
        val color = Color((boxed as ColorConstants).value.toULong())
        Color.VectorConverter(color.colorSpace).convertToVector(color)
    }
}
