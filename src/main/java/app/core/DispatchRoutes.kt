// The route contents of the app's navigation graph (ActionDispatcher3 kind 2) whose bodies no file holds: the splash route, the tabs and the search.
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder

object DispatchRoutes {
    /** Navigates to [route] with [entry] (the splash) popped off the back stack. */
    private fun replace(host: NavigationHost, entry: NavBackStackEntry, route: String) =
        host.navigate(route, { options: Any? -> (options as? NavOptionsBuilder)?.popUpTo(entry.destination.id) { inclusive = true }; Unit })

    /**
     * The splash route: its arguments and the splash view model of this entry; on the decision it opens the start route
     * in the splash's place (the tabs' saved stacks cleared), or the TV tab when a channel is to be resumed (the target is taken only while pending is
     * set, and pending is cleared on every decision).
     */
    @JvmStatic
    @Composable
    fun splash(entry: NavBackStackEntry, host: NavigationHost, routes: List<*>?, pending: MutableValue, target: MutableValue) {
        val args = entry.arguments
        val account = args?.getLong("switchAccountId", -1L) ?: -1L
        val viewModel: SplashViewModel = hiltViewModel(entry)
        CoroutineLauncher.splashContent(if (account > 0L) account else null, args?.getBoolean("isRefreshMode") ?: false,
            { replace(host, entry, "login") },
            { route, channel ->
                val resumed = if (pending.getValue() == true) channel else null
                pending.setValue(false)
                target.setValue(resumed)
                routes?.forEach { host.navigator.clearBackStack(it as String) }
                replace(host, entry, if (resumed != null) TvTab.TV.route else route)
            },
            { replace(host, entry, "profilePicker?manage=false") },
            viewModel)
    }

    /**
     * The TV tab's route: a channel picked for it (the splash's resumed channel, the search's live channel) in [target] is
     * tuned once through the TV screen's seek (DispatchTask6 kind 10), then the target is cleared so a later return to the tab keeps its channel; with the tabs' row (TabsNav).
     */
    @JvmStatic
    @Composable
    fun tv(host: NavigationHost, open: Function1<Any?, Any?>?, target: MutableValue) {
        val picked = target.getValue() as? StartupChannelTarget
        if (picked != null) {
            val vm = routeViewModel<LiveChannelViewModel>()
            val loading = remember { ValueState(false) }
            val done = remember { ValueState(false) }
            LaunchedEffect(picked) { target.setValue(null); DispatchTask6(vm, picked, loading, done, 10).invoke() }
        }
        TabsNav.Frame(TvTab.TV.route, host, open) { LiveTab.route(host, open) }
    }

    /** The home, movies, series and replay tabs (`HomeTab`, `MoviesTab`, `SeriesTab`, `ReplayTab`), or a tab whose screen no file holds (its title), with the tabs' row (TabsNav). */
    @JvmStatic
    @Composable
    fun tab(host: NavigationHost, tab: TypedEntry, open: Function1<Any?, Any?>?) {
        TabsNav.Frame(tab.route, host, open) {
            when (tab) {
                HomeDestination -> HomeTab.route(host, open)
                MoviesDestination.MOVIES -> MoviesTab.route(host, open)
                SeriesDestination.SERIES -> SeriesTab.route(host, open)
                ContentType2.LIVE -> ReplayTab.route(host)
                PlaylistDestination -> MoviesTab.route(host, open, true)
                else -> Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
                    Text(stringResource(tab.priority), style = MaterialTheme.typography.headlineSmall)
                }
            }
        }
    }

    /**
     * The global search: closing goes back, a live channel opens on the TV tab, a movie or series its details, a replay channel its
     * replay details; a programme (start-over, catch-up, episode) plays from its start in the replay player once it has begun,
     * else its channel opens on the TV tab; a section (an account's results) switches to that account through the splash.
     */
    @JvmStatic
    @Composable
    fun search(host: NavigationHost, playlist: ValueSupplier?, target: MutableValue) {
        val channel = { streamId: Int, accountId: Long ->
            target.setValue(StartupChannelTarget(streamId, accountId))
            NavigationHost.navigateTo(host, TvTab.TV.route)
        }
        val programme = { item: Any?, _: Any? ->
            if (item is EpgProgramSearchResult) {
                if (item.startTimestamp > System.currentTimeMillis()) channel(item.streamId, item.accountId)
                else NavigationHost.navigateTo(host, "replay_player/" + item.streamId + "/" + item.startTimestamp + "/" + item.stopTimestamp +
                    "?channelName=" + android.net.Uri.encode(item.channelName) + "&description=" + android.net.Uri.encode(item.description ?: "") +
                    "&accountId=" + item.accountId)
            }
        }
        SearchScreen.searchContent({ host.popBackStack() },
            { item: Any?, _: Any? ->
                when (item) {
                    is Channel2 -> channel(item.streamId, item.accountId)
                    is ReplayChannel -> channel(item.streamId, item.accountId)
                }
            },
            programme, programme, programme,
            { item: Any? ->
                when (item) {
                    is Movie -> NavigationHost.navigateTo(host, "movie_details/" + item.streamId + "?accountId=" + item.accountId)
                    is Series -> NavigationHost.navigateTo(host, "series_details/" + item.seriesId + "?accountId=" + item.accountId)
                    is ReplayChannel -> NavigationHost.navigateTo(host, "replay_details/" + item.streamId + "?accountId=" + item.accountId)
                    is TmdbPersonSearchResult -> NavigationHost.navigateTo(host, "person_details/" + item.id)
                }
            },
            { section: Any? -> (section as? PlaylistSectionInfo)?.let { NavigationHost.navigateTo(host, "splash/false?switchAccountId=" + it.accountId) } },
            playlist?.getValue() == true, null, androidx.compose.runtime.currentComposer, 0)
    }
}
