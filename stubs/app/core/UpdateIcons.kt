// Stands in for shrunk material-icons getters the update rows read (Filled.SystemUpdate, Filled.Delete).
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.SystemUpdate

object SystemIcons { @JvmStatic fun systemUpdate() = Icons.Filled.SystemUpdate }
object TrashIcons { @JvmStatic fun delete() = Icons.Filled.Delete }
