// The app's root screen: a NavigationHost for the context and navigation-compose's NavHost over ActionDispatcher3's route graph (kind 2), starting at the splash, under the guide's time settings (ProvideEpgConfig).
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHost

/**
 * The graph's shared states: splashState whether a startup channel target may still apply (true at start), sharedState
 * that target (none yet), tvState and supplier the TV tab's and account/search's holders; itemList the tab routes whose
 * saved stacks the splash clears; callback opens a tab route, saving and restoring each tab's stack.
 */
@Composable
fun NavigationRoot() {
    val context = LocalContext.current
    val host = remember(context) {
        NavigationHost(context).also {
            val provider = it.navigator.navigatorProvider
            provider.addNavigator(ComposeNavigator())
            provider.addNavigator(DialogNavigator())
        }
    }
    val graph: NavGraphBuilder.() -> Unit = remember(host) {
        val tabs = listOf(TvTab.TV.route, MoviesDestination.MOVIES.route, SeriesDestination.SERIES.route, ContentType2.LIVE.route)
        val openTab: (Any?) -> Unit = { route ->
            host.navigate(route as String) { options: Any? ->
                with(options as NavOptionsBuilder) {
                    popUpTo(0) { saveState = true }
                    launchSingleTop = true
                    restoreState = true
                }
            }
        }
        val dispatcher = ActionDispatcher3(ValueState(true), host, tabs, ValueState(null), openTab, ValueState(null), ValueState(null), 2)
        ({ dispatcher.invoke(this) })
    }
    ProvideEpgConfig(routeViewModel<SettingsViewModel2>().settings) { NavHost(host.navigator, "splash/false", builder = graph) }
}

/** A route's view model from the screen's store owner, made by the app's view-model factory (as hiltViewModel() does). */
@Composable
inline fun <reified T : androidx.lifecycle.ViewModel> routeViewModel(): T {
    val owner = checkNotNull(androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current)
    return PlayerAppHelpers.getViewModel(T::class, owner, null, ScopeUtils.rememberScope(OwnerExtras.extrasKey(owner), androidx.compose.runtime.currentComposer),
        OwnerExtras.defaultExtras(owner), androidx.compose.runtime.currentComposer) as T
}
