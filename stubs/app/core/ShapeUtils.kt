// Stands in for a shrunk bag of Compose helpers as the screens call it: Modifier.clip and the Info icon.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

object ShapeUtils {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic val infoIcon: ImageVector get() = Icons.Filled.Info
}
