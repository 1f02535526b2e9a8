// Stands in for a shrunk material-icons bag: the add icon and the open lock (the lock's counterpart, jtc.z).
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.ui.graphics.vector.ImageVector

object auc {
    @JvmStatic
    fun b0(): ImageVector = Icons.Filled.Add

    @JvmStatic
    fun g0(): ImageVector = Icons.Filled.LockOpen
}
