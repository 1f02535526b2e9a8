// Stands in for the shrunk Compose graphics name of a solid-colour brush (SolidColor), made from a packed
// colour long: holds the real one.
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class rz9(color: Long) {
    @JvmField
    val brush: SolidColor = SolidColor(Color(color.toULong()))
}
