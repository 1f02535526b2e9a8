// Stands in for a shrunk material-icons bag: the search icon.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

object ky4 {
    @JvmStatic
    fun j(): ImageVector = Icons.Filled.Search
}
