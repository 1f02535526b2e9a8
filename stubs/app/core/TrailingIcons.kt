// Stands in for a shrunk getter of material-icons' AutoMirrored Filled.KeyboardArrowRight (a row's trailing arrow).
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight

object TrailingIcons {
    @JvmStatic fun arrow(): androidx.compose.ui.graphics.vector.ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
