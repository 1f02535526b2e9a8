// Stands in for a shrunk Compose bag: clipping, and the lock icon.
package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

object jtc {
    @JvmStatic
    fun n(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun o(modifier: Modifier): Modifier = modifier.clipToBounds()

    @JvmStatic
    fun z(): ImageVector = Icons.Filled.Lock
}
