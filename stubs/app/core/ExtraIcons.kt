// Stands in for a shrunk material-icons getter as the Stalker form's last content slot reads it (Filled.ArrowDropDown).
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.TouchApp

object ExtraIcons {
    @JvmStatic fun getIcon() = Icons.Filled.ArrowDropDown
    @JvmStatic fun tipIcon() = Icons.Filled.TouchApp
    @JvmStatic fun altWatchIcon() = Icons.Filled.PlayCircle
}
