// Stands in for a shrunk Compose UI bag: the rectangle shape and the size-change modifier.
package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

object jpb {
    @JvmField
    val X: Shape = RectangleShape

    @JvmStatic
    fun G(modifier: Modifier, onSizeChanged: Function1<IntSize, Unit>): Modifier = modifier.onSizeChanged(onSizeChanged)
}
