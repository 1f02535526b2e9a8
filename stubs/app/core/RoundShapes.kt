// Stands in for a shrunk name of foundation's CircleShape.
package app.core

object RoundShapes {
    @JvmField val circle: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.CircleShape
}
