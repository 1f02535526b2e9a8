// Stands in for a shrunk material3 bag: b = the selectable Surface (selected, onClick, modifier, enabled, shape,
// colour, content colour, tonal elevation in dp, border, interaction source, content), whose JVM name Java can't call.
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object rda {
    @JvmStatic
    fun b(
        selected: Boolean, onClick: Function0<Unit>, modifier: Modifier, enabled: Boolean, shape: Shape, color: Long,
        contentColor: Long, tonalElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, changed1: Int,
    ) {
        runComposable(composer) {
            Surface(
                selected = selected, onClick = onClick, modifier = modifier, enabled = enabled, shape = shape,
                color = Color(color.toULong()), contentColor = Color(contentColor.toULong()),
                tonalElevation = tonalElevation.dp, border = border, interactionSource = interactionSource,
            ) { content.invoke(currentComposer, 0) }
        }
    }
}
