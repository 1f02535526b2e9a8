// Stands in for a shrunk Compose UI bag: the rectangle shape, the size-change modifier and the play icon.
package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

object jpb {
    @JvmField
    val X: Shape = RectangleShape

    @JvmStatic
    fun G(modifier: Modifier, onSizeChanged: Function1<IntSize, Unit>): Modifier = modifier.onSizeChanged(onSizeChanged)

    @JvmStatic
    fun A(): ImageVector = Icons.Filled.PlayArrow
}
