// Stands in for a shrunk material-icons bag as the settings hub's cards read it: Filled.Cloud (cloud & premium), Filled.Download (downloads).
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cloud
import androidx.compose.material.icons.filled.Download

object StorageIcons {
    @JvmStatic fun cloudIcon() = Icons.Filled.Cloud
    @JvmStatic fun downloadsIcon() = Icons.Filled.Download
}
