// Stands in for a shrunk material-icons bag: the trailing arrow icon.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

object z61 {
    @JvmStatic
    fun F(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight

    /** The icon built on first use, kept for later passes. */
    @JvmField
    var Z: ImageVector? = null
}
