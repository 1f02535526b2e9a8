// Stands in for a shrunk material-icons bag: the sort and list icons.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.ui.graphics.vector.ImageVector

object h85 {
    @JvmStatic
    fun r(): ImageVector = Icons.AutoMirrored.Filled.Sort

    @JvmStatic
    fun q(): ImageVector = Icons.AutoMirrored.Filled.List
}
