// Stands in for a shrunk name of material3's Surface in its compiled form (modifier, shape, colour, content colour,
// tonal and shadow elevation in dp, border, content, composer, changed flags, default mask), whose JVM name Java can't
// call: bit 0 of the mask leaves the modifier at its default, bit 3 the content colour (contentColorFor the colour).
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Surfaces {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun surface(modifier: Modifier?, shape: Any?, container: Long, content: Long, elevation: Float, shadow: Float, border: Any?,
        body: Any, composer: Composer, changed: Int, defaults: Int) = runComposable(composer) {
        val color = Color(container.toULong())
        Surface(modifier ?: Modifier, shape as? Shape ?: RectangleShape, color,
            if (defaults and 8 != 0) contentColorFor(color) else Color(content.toULong()), elevation.dp, shadow.dp, border as? BorderStroke) {
            (body as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
        }
    }
}
