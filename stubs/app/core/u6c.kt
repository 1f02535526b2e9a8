// Stands in for a shrunk material-icons bag: the add-to-playlist icon.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.PlaylistAdd
import androidx.compose.ui.graphics.vector.ImageVector

object u6c {
    @JvmStatic
    fun H(): ImageVector = Icons.AutoMirrored.Filled.PlaylistAdd
}
