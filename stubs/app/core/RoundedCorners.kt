// Stands in for foundation's RoundedCornerShape under the shrunk name its callers give it (radius in dp).
package app.core

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

class RoundedCorners(radius: Float) : androidx.compose.ui.graphics.Shape by RoundedCornerShape(radius.dp)
