// Stands in for shrunk material-icons getters the episode sheet and the update rows read (Filled.PlayArrow, Refresh, Download, Downloading, Visibility).
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Downloading
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Visibility

object PlaybackIcons { @JvmStatic fun playIcon() = Icons.Filled.PlayArrow
    @JvmStatic fun playArrow() = Icons.Filled.PlayArrow }
object RefreshIcons { @JvmStatic fun refreshIcon() = Icons.Filled.Refresh }
object DownloadIcons { @JvmStatic fun downloadIcon() = Icons.Filled.Download
    @JvmStatic fun download() = Icons.Filled.Download }
object ProgressIcons { @JvmStatic fun downloadingIcon() = Icons.Filled.Downloading }
object VisibilityIcons { @JvmStatic fun revealIcon() = Icons.Filled.Visibility }
