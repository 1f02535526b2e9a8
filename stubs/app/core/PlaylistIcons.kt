// Stands in for a shrunk icon getter: material's AutoMirrored Filled.List.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.ui.graphics.vector.ImageVector

object PlaylistIcons {
    @JvmStatic fun listIcon(): ImageVector = Icons.AutoMirrored.Filled.List
}
