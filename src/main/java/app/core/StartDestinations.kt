package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.PlaylistPlay
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Tv
import tv.iptvtitan.app.R

// The start routes the splash can open besides the TV tab (TvTab) and the movies tab (MoviesDestination):
// the modern home screen, an M3U account's playlist screen, the series tab and the replay tab.

/** The modern home screen ("home"). */
object HomeDestination : TypedEntry("home", Icons.Filled.Home, R.string.nav_home)

/** An M3U account's playlist (its VOD) screen. */
object PlaylistDestination : TypedEntry("playlist", Icons.AutoMirrored.Filled.PlaylistPlay, R.string.nav_vod)

class SeriesDestination(route: String, icon: androidx.compose.ui.graphics.vector.ImageVector, label: Int) : TypedEntry(route, icon, label) {
    companion object {
        @JvmField
        val SERIES = SeriesDestination("series", Icons.Filled.Tv, R.string.nav_series)
    }
}

/** The replay (catch-up) tab. */
class ContentType2(route: String, icon: androidx.compose.ui.graphics.vector.ImageVector, label: Int) : TypedEntry(route, icon, label) {
    companion object {
        @JvmField
        val LIVE = ContentType2("replay", Icons.Filled.History, R.string.replay)

        /** The same replay tab under the name the top bar's navigation actions read (NavigationTask kind 3). */
        @JvmField
        val target = LIVE
    }
}
