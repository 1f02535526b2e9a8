// Stands in for a shrunk material-icons bag: the timer icon.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Timer
import androidx.compose.ui.graphics.vector.ImageVector

object lw1 {
    @JvmStatic
    fun u(): ImageVector = Icons.Filled.Timer
}
