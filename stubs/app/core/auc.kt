// Stands in for a shrunk material-icons bag: the add icon.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

object auc {
    @JvmStatic
    fun b0(): ImageVector = Icons.Filled.Add
}
