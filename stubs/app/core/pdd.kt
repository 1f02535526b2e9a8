// Stands in for a shrunk Compose bag: backgrounds.
package app.core

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object pdd {
    @JvmStatic
    fun r0(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun s0(color: Long, modifier: Modifier): Modifier = modifier.background(Color(color.toULong()), RectangleShape)
}
