// Stands in for a shrunk bag of Compose shapes and fades: each member hands on to foundation's shapes or
// animation's fadeIn/fadeOut (whose Dp-taking or defaulted JVM names Java can't call).
package app.core

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn as realFadeIn
import androidx.compose.animation.fadeOut as realFadeOut
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Shapes {
    @JvmField val CIRCLE: Shape = CircleShape
    @JvmField val circle: Shape = CircleShape
    @JvmField val RECTANGLE: Shape = RectangleShape
    @JvmField val rectangle: Shape = RectangleShape

    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
    /** Fully rounded ends (the player bar's track). */
    @JvmStatic fun rounded(): Shape = RoundedCornerShape(50)
    @JvmStatic fun roundedCorner(radius: Float): Shape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedCornerShape(radius: Float): Shape = RoundedCornerShape(radius.dp)
    @JvmStatic fun of(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** A fully rounded (pill) shape. */
    @JvmStatic fun pill(): Shape = RoundedCornerShape(50)

    @JvmStatic fun fadeIn(spec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = realFadeIn(spec)
    @JvmStatic fun fadeOut(spec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = realFadeOut(spec)
}
