// Stands in for a shrunk material-icons getter as the Stalker form's last content slot reads it (Filled.ArrowDropDown).
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown

object ExtraIcons {
    @JvmStatic fun getIcon() = Icons.Filled.ArrowDropDown
}
