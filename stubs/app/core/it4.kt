// Stands in for a shrunk material-icons bag: the account icon.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.ui.graphics.vector.ImageVector

object it4 {
    @JvmStatic fun O(): ImageVector = Icons.Filled.AccountCircle
}
