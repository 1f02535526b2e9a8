// Stands in for animation's animateColorAsState, whose JVM name (animateColorAsState-euL9pac) Java can't call: the
// animated value of a packed colour, run in the caller's composer.
package app.core

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object ColorAnimations {
    @JvmStatic
    fun animate(target: Long, composer: Composer): Long =
        composeValue(composer) { animateColorAsState(Color(target.toULong()), label = "color").value }.value.toLong()
}
