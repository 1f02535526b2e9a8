/*
 * Compose tests of the home tab, HomeTab.route, inside a NavController graph. Its view models come
 * from the Hilt view-model component that the test AppComponent builds. setUp stores movie 7
 * "Alien" as a movie, a favourite and a progress entry. compose builds the graph, creates the view
 * models, lets a test write settings first, and waits for the expected texts. Each test then
 * checks row order, navigation from a card, or the discover tiles and their reorder panel.
 * tearDown closes the composition and database and clears the preference store.
 */
package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.flow.first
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
import org.robolectric.shadows.ShadowLooper

/** The home tab (HomeTab.route over HomeRowsBuilder and the view models as the factory makes them): a stored movie in continue watching and favourites shows in its rows and opens its details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w480dp-h2400dp")
class HomeTabTest {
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
        // Movie 7 in category 10. With the favourite and progress rows below, it shows in the
        // favourites, continue-watching and recent rows.
        db.writeRow("INSERT INTO movies (accountId, streamId, name, addedTimestamp, categoryId) VALUES (?, ?, ?, ?, ?)", account, 7, "Alien", 100L, "10")
        db.writeRow("INSERT INTO favorites (accountId, contentType, streamId, position, createdAt) VALUES (?, 'MOVIE', 7, 0, 1)", account)
        // Progress entry for the same account and stream 7, which puts "Alien" in continue
        // watching.
        db.itemDao().upsert(WatchProgress(0, account, ContentType.MOVIE, 7, true, null, null, null, null, null, "mp4", 30_000L, 100_000L,
            "Alien", null, null, 100L, false, true, null, null))
        // Makes runBlocking return Unit, so setUp returns nothing as JUnit requires of a @Before
        // method.
        Unit
    }

    @After
    fun tearDown() {
        closeCompose()
        db.close()
        runBlocking { context.dataStore.edit { it.clear() } } // the stored choices stay in the app's store otherwise
    }

    /**
     * Set by compose and read by tests after a click to inspect the back stack.
     */
    private lateinit var nav: androidx.navigation.NavHostController

    /** HomeTab.route composed over the factory's view models (after [before] ran on the settings store), once [rows] all show: its root. */
    private fun compose(rows: List<String>, before: suspend (SettingsRepository) -> Unit = {}): RootForTest {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = NavigationHost(activity)
        nav = host.navigator
        val compose = ComposeNavigator().also { nav.navigatorProvider.addNavigator(it) }
        // Home plus movie details with typed arguments. movieId is an Int; accountId is a Long
        // with -1 when omitted.
        nav.graph = nav.createGraph(startDestination = HomeDestination.route) {
            destination(NavDestinationBuilder(compose, HomeDestination.route))
            destination(NavDestinationBuilder(compose, "movie_details/{movieId}?accountId={accountId}").apply {
                argument("movieId") { type = NavType.IntType }
                argument("accountId") { type = NavType.LongType; defaultValue = -1L }
            })
        }
        // Builds the view-model component and uses its map of view-model providers, so each view
        // model gets the test component's dependencies.
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        val provider = ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = built.hiltViewModelMap[modelClass]!!.get() as T
        })
        // Creates the view models in the owner's store before composition, so the composable
        // receives these instances.
        listOf(VodHomeViewModel::class.java, SeriesViewModel::class.java, LiveChannelViewModel::class.java, HubViewModel::class.java).forEach { provider[it] }
        // Runs the test's settings edits on the hub view model's repository before anything is
        // drawn, so the first frame already reflects them.
        runBlocking { before(provider[HubViewModel::class.java].store) }
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { MaterialTheme { HomeTab.route(host, null) } }
        }
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // Returns only when every expected text is on screen; the rows load asynchronously.
        waitFor { texts(root.semanticsOwner.unmergedRootSemanticsNode).containsAll(rows) }
        return root
    }

    @Test
    fun aStoredRowOrderOrdersAndHidesTheRows() {
        runBlocking {
            // Category 10 is named "Action". The series and channel categories 20 and 30 get no
            // name, so their rows are labelled with the ids.
            db.writeRow("INSERT INTO vod_categories (accountId, category_id, category_name) VALUES (?, '10', 'Action')", account)
            db.writeRow("INSERT INTO series (accountId, seriesId, name, categoryId) VALUES (?, 3, 'Dark', '20')", account)
            db.writeRow("INSERT INTO channels (accountId, streamId, name, categoryId) VALUES (?, 5, 'News 24', '30')", account)
        }
        // Expected labels in stored order. "Series · 20" and "TV · 30" show raw category ids,
        // since no names are stored for them.
        val rows = listOf("Hub movies recent", "Movies · Action", "Favorites · Movies", "Series · 20", "TV · 30")
        val root = compose(rows + listOf("Dark", "News 24")) { store ->
            store.editProfile { p, prefix -> p[stringPreferencesKey(prefix + "home_row_order")] = "newest_movies|0,catmovie:10|0,favorites_movies|0,continue_movies|1" }
            // Adds a series category row and a live category row after the stored ones.
            store.editProfile { p, prefix -> p[stringPreferencesKey(prefix + "home_extra_category_rows")] = "catseries:20,catlive:30" }
        }
        fun shown() = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        waitFor { shown().filter { it in rows } == rows } // the stored order may arrive after the rows' first texts
        // Continue watching is let through the filter, so if it were still shown, the list would
        // not equal the expected rows.
        assertEquals(shown().toString(), rows, shown().filter { it in rows || it == "Home continue watching · Movies" })
    }

    @Test
    fun aStoredMovieShowsInItsRowsAndOpensItsDetails() {
        val rows = listOf("Home continue watching · Movies", "Favorites · Movies", "Hub movies recent")
        val root = compose(rows)
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), shown.containsAll(rows) && "Alien" in shown)

        // The first clickable, depth first, whose texts include "Alien" is the card in the first
        // row that holds the movie.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && "Alien" in texts(node)) node
            else node.children.firstNotNullOfOrNull { find(it) }
        find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper()
        val entry = nav.currentBackStackEntry!!
        assertTrue(entry.destination.route!!.startsWith("movie_details/"))
        // movieId comes back as Int 7 and accountId as the active account's Long, matching the
        // argument types declared in compose.
        assertEquals(7, entry.arguments!!.getInt("movieId"))
        assertEquals(account, entry.arguments!!.getLong("accountId"))
    }

    /** The discover rows follow the tiles' sheet's stored choices: a service left out is gone, the services' and franchises'
     *  orders apply, a franchise hidden until chosen shows once chosen. */
    @Test
    fun theStoredTileChoicesShapeTheDiscoverRows() {
        // Hides svc_netflix, shows col_14890, and puts svc_prime first among services and
        // col_14890 first among franchises. compose waits for "Prime Video" and "Bad boys".
        val root = compose(listOf("Prime Video", "Bad boys")) { store ->
            store.editProfile { p, prefix ->
                for ((k, v) in listOf("hidden_curated_tiles" to "svc_netflix", "shown_curated_tiles" to "col_14890",
                        "curated_order_services" to "svc_prime", "curated_order_franchises" to "col_14890")) p[stringPreferencesKey(prefix + k)] = v
            }
        }
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        // Netflix gone, Prime Video ahead of Disney+, and the chosen franchise "Bad boys" ahead of
        // Marvel.
        assertTrue(shown.toString(), "Netflix" !in shown && shown.indexOf("Prime Video") < shown.indexOf("Disney+") && shown.indexOf("Bad boys") < shown.indexOf("Marvel"))
    }

    /** The services' order saved through the discover tiles' sheet (its reorder panel, ComposeLambdaContent mode 0, in a
     *  dialog) and the hub's services row shown in it. */
    @Test
    fun theCuratedPanelStoresAServicesOrder() {
        val root = compose(listOf("Netflix", "Disney+"))
        fun tap(node: SemanticsNode?) = node!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The reorder button opens the tiles' sheet. Its drag-to-reorder entry then opens the
        // panel in a dialog.
        tap(clickable(root, context.getString(tv.iptvtitan.app.R.string.curated_reorder_button)))
        waitFor { clickable(root, context.getString(tv.iptvtitan.app.R.string.drag_to_reorder)) != null }
        tap(clickable(root, context.getString(tv.iptvtitan.app.R.string.drag_to_reorder)))
        // Depth-first search of a view tree for the first compose root. The dialog has its own
        // window and root, apart from the activity's.
        fun rootIn(v: android.view.View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rootIn(g.getChildAt(it)) } }
        var panel: RootForTest? = null
        // Polls the latest dialog until its compose tree shows "Disney+", which means the panel is
        // up.
        waitFor { panel = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { rootIn(it) }; panel?.let { "Disney+" in texts(it.semanticsOwner.unmergedRootSemanticsNode) } == true }
        // the buttons labelled [label] (the panel's backdrop clicks too)
        fun buttons(label: String, node: SemanticsNode = panel!!.semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> =
            listOfNotNull(node.takeIf { texts(it) == listOf(label) && it.config.getOrNull(SemanticsActions.OnClick) != null }) + node.children.flatMap { buttons(label, it) }
        // Up buttons follow the list, Netflix then Disney+, so index 1 moves Disney+ above
        // Netflix.
        tap(buttons("▲")[1]) // Disney+ above Netflix
        waitFor { texts(panel!!.semanticsOwner.unmergedRootSemanticsNode).let { it.indexOf("Disney+") in 0 until it.indexOf("Netflix") } }
        // single also asserts that the panel has exactly one Save button.
        tap(buttons(context.getString(tv.iptvtitan.app.R.string.save)).single())
        // A confirmation appears in the activity's tree after Save; the test retries until it is
        // found and tapped.
        waitFor { clickable(root, context.getString(tv.iptvtitan.app.R.string.confirm))?.also { tap(it) } != null }
        fun shown() = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        // Waits until the panel's text is gone from the main tree.
        waitFor { "Drag to reorder" !in shown() }
        val store = SettingsRepository(context, PreferenceStore(context), FeatureFlags())
        // The first two service ids of the stored order, read from a separate repository over the
        // same store.
        fun order() = runBlocking { store.curatedTileOrderFlow(CuratedGroup.SERVICES).first() }.take(2)
        waitFor { order() == listOf("svc_disney", "svc_netflix") } // the panel closes before its order is written
        assertEquals(listOf("svc_disney", "svc_netflix"), order())
    }
}
