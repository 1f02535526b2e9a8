// Stands in for Compose's SolidColor as the icon copies build it (from a packed colour; its JVM constructor takes an inline Color).
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class SolidBrush(color: Long) {
    val brush = SolidColor(Color(color.toULong()))
}
