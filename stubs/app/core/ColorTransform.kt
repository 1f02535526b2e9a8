// Stands in for the shrunk lambda bag whose mode 3 is the vector-to-color half of Compose's color animation
// converter (androidx.compose.animation.ColorVectorConverter): an Oklab vector back to a boxed color
// (ColorConstants) in the color space the animation runs for.
package app.core

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

open class ColorTransform(@JvmField val colorSpace: ColorSpace, @JvmField val mode: Int) : (Any?) -> Any? {
    override fun invoke(vector: Any?): Any? =
        ColorConstants(Color.VectorConverter(colorSpace).convertFromVector(vector as AnimationVector4D).value.toLong())
}
