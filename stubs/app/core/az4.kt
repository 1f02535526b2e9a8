// Stands in for a shrunk material-icons bag: the video library icon.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.ui.graphics.vector.ImageVector

object az4 {
    @JvmStatic
    fun E(): ImageVector = Icons.Filled.VideoLibrary
}
