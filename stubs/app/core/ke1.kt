// Stands in for a shrunk material-icons bag: the language icon.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Language
import androidx.compose.ui.graphics.vector.ImageVector

object ke1 {
    @JvmStatic
    fun I(): ImageVector = Icons.Filled.Language
}
