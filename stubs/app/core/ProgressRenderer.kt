// Stands in for material3's Surface in its compiled form under the shrunk name ProgressIndicator calls it by
// (modifier, shape, colour, content colour, tonal and shadow elevation, border, content; the mask marks the
// arguments left at their defaults in that order), since its JVM name (Color and Dp parameters) Java can't call.
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ProgressRenderer {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun draw(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body = content as Function2<Composer, Int, kotlin.Unit>
        runComposable(composer) {
            Surface(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                shape = if (defaults and 2 != 0 || shape == null) RectangleShape else shape,
                color = if (defaults and 4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong()),
                contentColor = Color(contentColor.toULong()),
                tonalElevation = if (defaults and 16 != 0) 0.dp else tonalElevation.dp,
                shadowElevation = if (defaults and 32 != 0) 0.dp else shadowElevation.dp,
                border = if (defaults and 64 != 0) null else border,
            ) { body.invoke(currentComposer, 0) }
        }
    }
}
