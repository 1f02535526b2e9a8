// Stands in for a shrunk material-icons bag: the category icon.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.ui.graphics.vector.ImageVector

object sm1 {
    @JvmStatic
    fun G(): ImageVector = Icons.Filled.Category
}
