// Stands in for a shrunk Compose bag: clipping.
package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape

object jtc {
    @JvmStatic
    fun n(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun o(modifier: Modifier): Modifier = modifier.clipToBounds()
}
