package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Movie
import androidx.compose.ui.graphics.vector.ImageVector

/** The navigation bar's icons: live TV, movies. */
object NavIcons {
    @JvmStatic
    fun tv(): ImageVector = Icons.Filled.LiveTv

    /** Material's filled movie icon (the one PlayerUtils.getMovieIcon builds path by path). */
    @JvmStatic
    fun movie(): ImageVector = Icons.Filled.Movie
}
