// Stands in for a shrunk material-icons bag: the globe icon.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Public
import androidx.compose.ui.graphics.vector.ImageVector

object k85 {
    @JvmStatic
    fun K(): ImageVector = Icons.Filled.Public
}
