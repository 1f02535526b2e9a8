package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.ui.graphics.vector.ImageVector

/** The navigation bar's icons: live TV. */
object NavIcons {
    @JvmStatic
    fun tv(): ImageVector = Icons.Filled.LiveTv
}
