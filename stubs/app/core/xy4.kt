// Stands in for a shrunk material-icons bag: the star icon.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

object xy4 {
    @JvmStatic
    fun z(): ImageVector = Icons.Filled.Star
}
