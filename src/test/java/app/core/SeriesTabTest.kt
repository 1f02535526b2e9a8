/*
 * Runs one Robolectric test: setUp stores series "Lost" for the active account over an in-memory
 * database. The test gets SeriesViewModel from the view-model component's factory map and places
 * that instance in a hand-made ViewModelStore, then composes SeriesTab.route inside a
 * two-destination navigation graph. It polls until "Lost" is listed, clicks it and checks that the
 * back stack now sits on series_details with the series id and account id as arguments.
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
import androidx.compose.ui.semantics.SemanticsProperties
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
import java.util.concurrent.TimeUnit

/** The series tab (SeriesTab.route over SearchResultsContent and SeriesViewModel as the factory makes it): a stored series is listed and opens its details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeriesTabTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    /**
     * Set in setUp to the active account's id, then checked as the accountId argument.
     */
    private var account = 0L

    @Before
    fun setUp() = runBlocking {
        readyWorkManager(context)
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        component = testComponent(context, db)
        account = component.activeAccount()
        // Series 5 "Lost" in category "10", the one row the tab can list.
        db.writeRow("INSERT INTO series (accountId, seriesId, name, categoryId) VALUES (?, ?, ?, ?)", account, 5, "Lost", "10")
    }

    @After
    fun tearDown() { closeCompose(); db.close() }

    @Test
    fun aStoredSeriesIsListedAndOpensItsDetails() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = NavigationHost(activity)
        val nav = host.navigator
        val compose = ComposeNavigator().also { nav.navigatorProvider.addNavigator(it) }
        nav.graph = nav.createGraph(startDestination = SeriesDestination.SERIES.route) {
            destination(NavDestinationBuilder(compose, SeriesDestination.SERIES.route))
            // Same pattern as the details route, so a click can navigate there; accountId defaults
            // to -1.
            destination(NavDestinationBuilder(compose, "series_details/{seriesId}?accountId={accountId}").apply {
                argument("seriesId") { type = NavType.IntType }
                argument("accountId") { type = NavType.LongType; defaultValue = -1L }
            })
        }
        // Builds the view-model component and reads SeriesViewModel's provider from its factory
        // map.
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        val model = built.hiltViewModelMap[SeriesViewModel::class.java]!!.get() as SeriesViewModel
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // Returns the one model built above whatever class is asked for; storing it under
        // SeriesViewModel puts it where the route looks.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[SeriesViewModel::class.java]
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { MaterialTheme { SeriesTab.route(host, null) } }
        }
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // Polls for up to 10 seconds: each round applies snapshot changes and runs the main looper
        // for 20 ms so recompositions happen, then sleeps so other threads can finish loading.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && "Lost" !in texts(root.semanticsOwner.unmergedRootSemanticsNode)) {
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), "Lost" in shown)

        // Checks a node before its children, so the outermost clickable node whose texts contain
        // "Lost" is pressed.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && "Lost" in texts(node)) node
            else node.children.firstNotNullOfOrNull { find(it) }
        find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Applies the click's state changes and drains the main looper so navigation has happened
        // before the back stack is read.
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper()
        val entry = nav.currentBackStackEntry!!
        assertTrue(entry.destination.route!!.startsWith("series_details/"))
        // seriesId comes from the stored row (5), and accountId from the account made in setUp.
        assertEquals(5, entry.arguments!!.getInt("seriesId"))
        assertEquals(account, entry.arguments!!.getLong("accountId"))
    }
}
