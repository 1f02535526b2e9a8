// Stands in for Compose ui's Modifier.shadow (its Dp/Color-taking JVM name has a '-' Java can't call): hands
// on to the real modifier. The trailing int is the defaults mask of the shrunk call (bit 0 elevation, 1 shape,
// 2 clip, 3 ambientColor, 4 spotColor).
package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object ShadowModifiers {
    /** modifier.shadow(elevation, shape, clip = elevation > 0, ambientColor, spotColor), with masked arguments at their defaults. */
    @JvmStatic fun shadow(modifier: Modifier, elevation: Float, shape: Shape?, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
        modifier.shadow(
            elevation.dp,
            if (mask and 2 != 0 || shape == null) RectangleShape else shape,
            elevation > 0f,
            if (mask and 8 != 0) DefaultShadowColor else Color(ambientColor.toULong()),
            if (mask and 16 != 0) DefaultShadowColor else Color(spotColor.toULong()),
        )
}
