// The tabs' shared navigation row: one button for each tab and the global search, labelled with their strings, above or below the tab as the stored navigation position says.
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.map
import tv.iptvtitan.app.R

object TabsNav {
    /** The row's destinations in order: the graph's tabs (their routes, icons and labels), the global search, then the profile tab (whose "manage profiles" opens the profile picker). */
    @JvmField
    val DESTINATIONS: List<TypedEntry> = listOf(HomeDestination, TvTab.TV, MoviesDestination.MOVIES, SeriesDestination.SERIES, ContentType2.LIVE,
        object : TypedEntry("global_search", Icons.Filled.Search, R.string.search) {}, ProfileDestination.PROFILE)

    /** Opens [route] from a tab: another tab through [open] (the graph's tab opener, which keeps each tab's stack), else on top through [host]. */
    @JvmStatic
    fun go(host: NavigationHost, open: Function1<Any?, Any?>?, route: String) {
        if (open != null && !route.contains('_') && !route.contains('?')) open(route) else NavigationHost.navigateTo(host, route)
    }

    /**
     * [content] with the row on top or at the bottom, as the stored navigation position (mobile_nav_position, the settings'
     * nav_position_* choices "top", "bottom" or "auto") says; "auto" (or none stored) puts it at the bottom on a phone and on
     * top on a tablet. The [current] route's button shows selected.
     */
    @JvmStatic
    @Composable
    fun Frame(current: String, host: NavigationHost, open: Function1<Any?, Any?>?, content: @Composable () -> Unit) {
        val settings = routeViewModel<SettingsViewModel2>().settings
        val stored by remember(settings) { settings.prefs.map { it[SettingsRepository.mobileNavPosition] } }.collectAsState(null)
        val top = when (stored) {
            "top" -> true
            "bottom" -> false
            else -> LocalConfiguration.current.smallestScreenWidthDp >= 600
        }
        Column(Modifier.fillMaxSize()) {
            if (top) Bar(current, host, open)
            Box(Modifier.weight(1f)) { content() }
            if (!top) Bar(current, host, open)
        }
    }

    /** The row: each destination's icon and label; a click opens it (the current one stays). */
    @Composable
    fun Bar(current: String, host: NavigationHost, open: Function1<Any?, Any?>?) {
        NavigationBar {
            for (entry in DESTINATIONS) {
                val label = stringResource(entry.priority)
                NavigationBarItem(entry.route == current, { if (entry.route != current) go(host, open, entry.route) },
                    { Icon(entry.kind, label, Modifier.size(22.dp)) },
                    label = { Text(label, maxLines = 1, softWrap = false, overflow = TextOverflow.Ellipsis) })
            }
        }
    }
}
