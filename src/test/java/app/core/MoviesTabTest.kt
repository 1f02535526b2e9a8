/*
 * Robolectric tests of the movies tab's routes against a Room database holding one movie for the
 * active account, Alien with stream id 7. show composes a route inside a hand-built navigation
 * graph, providing a view-model store owner whose factory draws from the Hilt view-model map, and
 * keeps the controller in nav so a test can read where a click navigated. listAndOpen adds the
 * shared check that clicking Alien pushes movie_details with movieId 7 and the account's id.
 * tearDown clears the preferences store, since the navigation position one test writes would
 * otherwise reach later tests.
 */
package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import tv.iptvtitan.app.R

/** The movies tab (MoviesTab.route over SearchScreenContent and VodHomeViewModel as the factory makes it): a stored movie is listed and opens its details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MoviesTabTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    private var account = 0L

    @Before
    fun setUp() = runBlocking {
        readyWorkManager(context)
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        component = testComponent(context, db)
        account = component.activeAccount()
        // The only movie, streamId 7; listAndOpen expects 7 as the opened movieId.
        db.writeRow("INSERT INTO movies (accountId, streamId, name, addedTimestamp, categoryId) VALUES (?, ?, ?, ?, ?)", account, 7, "Alien", 100L, "10")
    }

    @After
    fun tearDown() {
        closeCompose()
        db.close()
        runBlocking { context.dataStore.edit { it.clear() } } // the stored position stays in the app's store otherwise
    }

    @Test
    fun aStoredMovieIsListedAndOpensItsDetails() {
        // The texts listAndOpen returns are those shown before the click; the recent-row label
        // among them marks the movies home.
        assertTrue("Hub movies recent" in listAndOpen { MoviesTab.route(it, null) })
    }

    /** An M3U account's playlist tab (DispatchRoutes.tab over PlaylistDestination) is the movies screen titled VOD. */
    @Test
    fun anM3uAccountsPlaylistTabListsItsMovies() {
        // The account row becomes an M3U playlist before show composes the route, so the tab reads
        // that type from its first composition.
        runBlocking { db.writeRow("UPDATE accounts SET accountType = 'M3U', m3uUrl = 'http://127.0.0.1/list.m3u' WHERE id = ?", account) }
        assertTrue("VOD" in listAndOpen { DispatchRoutes.tab(it, PlaylistDestination, null) })
    }

    /** The tabs' row on the movies tab (DispatchRoutes.tab, as the graph's movies route composes it), on top as the stored
     *  navigation position says: its button labelled TV opens the TV tab. */
    @Test
    fun theRowsTvButtonOpensTheTvTab() {
        // Stores the profile's navigation position as top before composing, so the tabs row is
        // laid out above the grid.
        runBlocking { component.get(SettingsRepository::class.java).editProfile { p, prefix -> p[stringPreferencesKey(prefix + "mobile_nav_position")] = "top" } }
        val root = show { DispatchRoutes.tab(it, MoviesDestination.MOVIES, null) }
        val label = context.getString(R.string.nav_tv)
        // Top edge in root coordinates; the !! fails the test when the node is absent.
        fun top(node: SemanticsNode?) = node!!.boundsInRoot.top
        // The TV button ends up above the Alien card only when the row sits on top, so the wait
        // doubles as a check of the stored position.
        waitFor { top(clickable(root, label)) < top(clickable(root, "Alien")) }
        assertTrue(top(clickable(root, label)) < top(clickable(root, "Alien")))
        clickable(root, label)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Sends pending snapshot changes and idles the main looper so the navigation started by
        // the click is applied before the destination is read.
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper()
        assertEquals(TvTab.TV.route, nav.currentDestination!!.route)
    }

    /** The header's tab menu (NavButtons.tabButton, next to the title) lists the tabs by the row's labels, not their
     *  routes; its first item still opens the TV tab (and closes the menu, whose popup polls its place each frame). */
    @Test
    fun theHeadersMenuListsTheTabsLabels() {
        val root = show { MoviesTab.route(it, null) }
        ShadowChoreographer.setPaused(true) // frames only as the clock moves, so the open popup can't keep the looper busy
        // Flattens the tree in pre-order: the node, then each child's subtree in turn.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Clicks the first node of the list that has an OnClick action.
        fun click(nodes: List<SemanticsNode>) = nodes.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        // Copies the roots present before the click, so the menu's popup is the one root that
        // appears afterwards.
        val before = composeRoots.toList()
        // Drops every node before the one whose only text is the movies label, then clicks the
        // first clickable from there on: the header's tab button.
        click(all(root.semanticsOwner.unmergedRootSemanticsNode).dropWhile { texts(it) != listOf(context.getString(R.string.nav_movies)) })
        // The menu has opened when a new root shows four texts, one for each tab.
        waitFor { (composeRoots - before).any { texts(it.semanticsOwner.unmergedRootSemanticsNode).size == 4 } }
        val menu = (composeRoots - before).single()
        val shown = texts(menu.semanticsOwner.unmergedRootSemanticsNode)
        // Clicks the menu's first clickable item, the TV entry.
        click(all(menu.semanticsOwner.unmergedRootSemanticsNode))
        // The popup's view leaves the window once the menu has closed.
        waitFor { !menu.view.isAttachedToWindow }
        // Expected labels in the order TV, movies, series, live, each read from the string
        // resource in that destination's priority field.
        assertEquals(listOf(TvTab.TV, MoviesDestination.MOVIES, SeriesDestination.SERIES, ContentType2.LIVE).map { context.getString(it.priority) }, shown)
        assertEquals(TvTab.TV.route, nav.currentDestination!!.route)
    }

    /**
     * Set by show; read after clicks to find the current destination.
     */
    private lateinit var nav: androidx.navigation.NavHostController

    /** [content] composed over the factory's view models, once the stored movie shows: its root. */
    private fun show(content: @androidx.compose.runtime.Composable (NavigationHost) -> Unit): RootForTest {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = NavigationHost(activity)
        nav = host.navigator
        val compose = ComposeNavigator().also { nav.navigatorProvider.addNavigator(it) }
        // The graph holds only the movies start, the TV tab and the details route, the
        // destinations these tests navigate between.
        nav.graph = nav.createGraph(startDestination = MoviesDestination.MOVIES.route) {
            destination(NavDestinationBuilder(compose, MoviesDestination.MOVIES.route))
            destination(NavDestinationBuilder(compose, TvTab.TV.route))
            destination(NavDestinationBuilder(compose, "movie_details/{movieId}?accountId={accountId}").apply {
                argument("movieId") { type = NavType.IntType }
                // With -1 as the fallback, the later check that accountId equals account shows the
                // click passed the account explicitly.
                argument("accountId") { type = NavType.LongType; defaultValue = -1L }
            })
        }
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        // A separate store owner, provided through LocalViewModelStoreOwner, routes the screen's
        // view-model lookups to this factory.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        val provider = ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = built.hiltViewModelMap[modelClass]!!.get() as T
        })
        // Both view models are put into the owner's store before composing, created through the
        // Hilt factory map.
        listOf(VodHomeViewModel::class.java, SettingsViewModel2::class.java).forEach { provider[it] }
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { MaterialTheme { content(host) } }
        }
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // Returns only once the seeded movie appears, so callers can read the texts at once.
        waitFor { "Alien" in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        return root
    }

    private fun listAndOpen(content: @androidx.compose.runtime.Composable (NavigationHost) -> Unit): List<String> {
        val root = show(content)
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), "Alien" in shown)
        clickable(root, "Alien")!!.config[SemanticsActions.OnClick].action!!.invoke()
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper()
        // The top of the back stack must be movie_details, carrying movieId 7 and the active
        // account's id.
        val entry = nav.currentBackStackEntry!!
        assertTrue(entry.destination.route!!.startsWith("movie_details/"))
        assertEquals(7, entry.arguments!!.getInt("movieId"))
        assertEquals(account, entry.arguments!!.getLong("accountId"))
        return shown
    }
}
