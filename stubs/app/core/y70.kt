// Stands in for foundation's BorderStrokeKt under its shrunk name: a = BorderStroke(width in dp, solid colour),
// whose JVM name Java can't call.
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object y70 {
    @JvmStatic
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
