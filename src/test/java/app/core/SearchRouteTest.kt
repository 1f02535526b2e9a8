/*
 * setUp makes an account active and writes two channels whose epgChannelId links them to two guide
 * events: World News, begun an hour ago, and Business news tonight, which starts in an hour. The
 * test builds its own navigation graph with the search route and the two routes a result can lead
 * to, and hands the component's GlobalSearchViewModel to the composition through a
 * ViewModelStoreOwner. It stores the 12-hour clock and a +60-minute offset, composes
 * DispatchRoutes.search under ProvideEpgConfig, and sets the query. It waits for the card's time
 * to appear, then reads the back stack after each click, which flushes snapshots and the looper so
 * navigation has happened first.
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
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.text.SimpleDateFormat
import java.util.Date
import com.velrator.iptvtitan.data.IPTVDatabase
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

/**
 * The global search route (DispatchRoutes.search over SearchScreen and GlobalSearchViewModel as the app's
 * component makes it): a programme of the active account's guide found by title plays from its start in the
 * replay player when clicked; one not yet begun opens its channel on the TV tab. Its card's time follows the
 * stored 12-hour clock and EPG offset (ProvideEpgConfig, as NavigationRoot provides them).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchRouteTest {
    /**
     * The route writes into this holder when it opens a channel; the test reads held afterwards.
     */
    private class Value(var held: Any?) : MutableValue {
        override fun getValue(): Any? = held
        override fun setValue(p1: Any?) { held = p1 }
    }

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Guide events and route arguments are in milliseconds here.
     */
    private val now = System.currentTimeMillis()
    private val hour = 3_600_000L
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    private var account = 0L

    @Before
    fun setUp() = runBlocking {
        readyWorkManager(context)
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        component = testComponent(context, db)
        account = component.activeAccount()
        for ((streamId, name) in listOf(102 to "BBC News", 103 to "CNN International")) {
            db.writeRow("INSERT INTO channels (accountId, streamId, name, normalizedName, categoryId, epgChannelId) VALUES (?, ?, ?, ?, ?, ?)",
                account, streamId, name, name.lowercase(), "1", "epg.$streamId")
        }
        RemoteChannelApi(db).saveBatch(listOf(
            EpgEvent("e1", "epg.102", "World News", "Headlines", now - hour, now + hour),
            EpgEvent("e2", "epg.103", "Business news tonight", null, now + hour, now + 2 * hour)))
    }

    /**
     * The DataStore is cleared so the 12-hour and offset settings do not reach other tests.
     */
    @After
    fun tearDown() { closeCompose(); db.close(); runBlocking { context.dataStore.edit { it.clear() } } }

    /**
     * The label must equal one of the node's texts; after the click, snapshot writes and
     * main-looper work are flushed so navigation has run before the back stack is read.
     */
    private fun click(root: RootForTest, label: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(node)) node
            else node.children.firstNotNullOfOrNull { find(it) }
        find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper()
    }

    @Test
    fun aProgrammeFoundPlaysFromItsStartAndOneNotBegunOpensItsChannel() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = NavigationHost(activity)
        val nav = host.navigator
        val compose = ComposeNavigator().also { nav.navigatorProvider.addNavigator(it) }
        // start and end are untyped path arguments, so they arrive as strings; accountId falls
        // back to −1 when missing.
        nav.graph = nav.createGraph(startDestination = "global_search") {
            destination(NavDestinationBuilder(compose, "global_search"))
            destination(NavDestinationBuilder(compose, TvTab.TV.route))
            destination(NavDestinationBuilder(compose, "replay_player/{streamId}/{start}/{end}?channelName={channelName}&description={description}&accountId={accountId}").apply {
                argument("streamId") { type = NavType.IntType }
                argument("channelName") { type = NavType.StringType; defaultValue = "" }
                argument("description") { type = NavType.StringType; defaultValue = "" }
                argument("accountId") { type = NavType.LongType; defaultValue = -1L }
            })
        }
        val model = component.get(GlobalSearchViewModel::class.java)
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[GlobalSearchViewModel::class.java]
        val target = Value(null)
        // The guide's time settings as the settings store them (12-hour clock, the profile's offset of +60 minutes).
        val settings = component.get(SettingsRepository::class.java)
        // editProfile writes both keys under the profile's prefix, as the settings store them.
        runBlocking { settings.editProfile { p, prefix -> p[booleanPreferencesKey(prefix + "time_format_12h")] = true; p[stringPreferencesKey(prefix + "epg_offset_minutes")] = "60" } }
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { MaterialTheme { ProvideEpgConfig(settings) { DispatchRoutes.search(host, null, target) } } }
        }
        // Both titles contain "news", in either case, so both programmes are in the results.
        model.updateQuery("news")
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // the results and the root's time settings (read apart) both in
        val time = SimpleDateFormat("h:mm a").format(Date(now)) + " \u00b7 BBC News"
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && time !in texts(root.semanticsOwner.unmergedRootSemanticsNode)) {
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        // The results list is padded at its bottom only (SearchScreen.resultsBody, mask 7): the programmes row reaches its right edge.
        fun rows(n: SemanticsNode): List<SemanticsNode> = listOfNotNull(n.takeIf { it.config.getOrNull(SemanticsActions.ScrollBy) != null && "World News" in texts(it) }) + n.children.flatMap { rows(it) }
        // Scrollable nodes that hold "World News" are collected parent first, so the first is the
        // results list and the second the programmes row.
        val (list, row) = rows(root.semanticsOwner.unmergedRootSemanticsNode)
        assertEquals(list.boundsInRoot.right, row.boundsInRoot.right, 0.5f)
        // The programme card's time follows them, as the root provides them to every screen.
        assertTrue(time in texts(root.semanticsOwner.unmergedRootSemanticsNode))
        click(root, "World News")
        val entry = nav.currentBackStackEntry!!
        assertTrue(entry.destination.route!!.startsWith("replay_player/"))
        assertEquals(102, entry.arguments!!.getInt("streamId"))
        // The start passed on is the programme's stored start in milliseconds, not the offset time
        // shown on the card.
        assertEquals((now - hour).toString(), entry.arguments!!.getString("start"))
        assertEquals("BBC News", entry.arguments!!.getString("channelName"))
        assertEquals(account, entry.arguments!!.getLong("accountId"))

        // Back to the search route, flushed so its results are composed again before the next
        // click.
        nav.popBackStack()
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper()
        click(root, "Business news tonight")
        // A programme not yet begun leads to the TV tab rather than the replay player.
        assertEquals(TvTab.TV.route, nav.currentBackStackEntry!!.destination.route)
        // The channel to open is handed over through the Value the route was given, with both
        // stream id and account.
        val resumed = target.held as StartupChannelTarget
        assertEquals(103, resumed.streamId)
        assertEquals(account, resumed.accountId)
    }
}
