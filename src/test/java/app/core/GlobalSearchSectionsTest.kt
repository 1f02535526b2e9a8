/*
 * Tests of the global search that seed an in-memory Room database and the app's preference store,
 * then drive GlobalSearchViewModel either directly or through the search route composed in a
 * Robolectric activity. setUp stores four live channels, one replay channel and four EPG events,
 * and hides channel 101. Each test then sets a query and checks either the view model's lists or
 * the navigation back stack after a click. tearDown closes the composition and the database and
 * clears the preference store, so no setting reaches the next test.
 */
package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The global search's sections through GlobalSearchViewModel as the app's component makes it: the active account's
 * live channels (a hidden one left out), its replay channels, the programmes not yet ended and the catch-up programmes of
 * its archive channels, each in its own list; on the route a live channel opens on the TV tab, a replay channel its details.
 * With the actors filter on, the persons TMDB finds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GlobalSearchSectionsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val now = System.currentTimeMillis()
    /**
     * One hour in milliseconds, used to place each EPG event before or after the current time.
     */
    private val hour = 3_600_000L
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    /**
     * The active account's id, set by setUp and used both for the inserted rows and for the
     * expected navigation target.
     */
    private var account = 0L

    @Before
    fun setUp() = runBlocking {
        readyWorkManager(context)
        // A new in-memory database for each test, closed in tearDown.
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        component = testComponent(context, db)
        account = component.activeAccount()
        // Each triple is (streamId, name, tvArchive). Only BBC News (102) has archive set, so its
        // ended programme can be catch-up while CNN's cannot. The epgChannelId "epg.<streamId>"
        // links each channel to its events below. Replay TV does not contain "news", so it shows
        // only in the route test's "replay" query.
        for ((streamId, name, archive) in listOf(kotlin.Triple(101, "News Hidden", 0), kotlin.Triple(102, "BBC News", 1), kotlin.Triple(103, "CNN News", 0), kotlin.Triple(104, "Replay TV", 0))) {
            db.writeRow("INSERT INTO channels (accountId, streamId, name, normalizedName, categoryId, epgChannelId, tvArchive, tvArchiveDuration) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?)", account, streamId, name, name.lowercase(), "1", "epg.$streamId", archive, 3)
        }
        db.writeRow("INSERT INTO replay_channels (accountId, streamId, name, streamIcon, categoryId, replayDurationDays, normalizedName) " +
            "VALUES (?, ?, ?, ?, ?, ?, ?)", account, 201, "News 24 Replay", "", "5", 7, "news 24 replay")
        // Event times against now: e1 ended 4h ago on archive channel 102 and is the expected
        // catch-up programme. e2 ended on 103, which has no archive, so it is in neither list. e3
        // runs from 1h ago to 1h ahead and is the current programme. e4 ended five days ago and is
        // expected in neither list.
        RemoteChannelApi(db).saveBatch(listOf(
            EpgEvent("e1", "epg.102", "Morning news", null, now - 5 * hour, now - 4 * hour),
            EpgEvent("e2", "epg.103", "Late news", null, now - 3 * hour, now - 2 * hour),
            EpgEvent("e3", "epg.102", "News at noon", null, now - hour, now + hour),
            EpgEvent("e4", "epg.102", "Old news", null, now - 5 * 24 * hour, now - 5 * 24 * hour + hour)))
        // Hides stream 101 from the live list, which is why "News Hidden" is absent even though it
        // matches "news".
        component.get(SettingsRepository::class.java).applySettings { it[stringPreferencesKey("hidden_channels_live")] = "101" }
    }

    @After
    fun tearDown() {
        closeCompose()
        db.close()
        // The preference store belongs to the application rather than the test, so the hidden
        // channel and any TMDB base URL would otherwise carry over.
        runBlocking { context.dataStore.edit { it.clear() } }
    }

    @Test
    fun aQueryListsLiveChannelsReplayChannelsAndCatchUpProgrammesApart() {
        val model = component.get(GlobalSearchViewModel::class.java)
        model.updateQuery("news")
        // updateQuery works asynchronously. Without the check on the query, a state from before
        // "news" was applied could be read.
        waitFor { !model.state.value.isLoading && model.state.value.query == "news" }
        val state = model.state.value
        // Only 102 and 103 are expected, in that order: 101 is hidden and 104's name lacks "news".
        assertEquals(listOf("BBC News", "CNN News"), state.channels.map { (it as Channel2).nameOrUnknown })
        assertEquals(listOf("News 24 Replay"), state.replays.map { (it as ReplayChannel).name })
        assertEquals(listOf("News at noon"), state.currentPrograms.map { (it as EpgProgramSearchResult).programTitle })
        assertEquals(listOf("Morning news"), state.replayPrograms.map { (it as EpgProgramSearchResult).programTitle })
    }

    @Test
    fun theRouteOpensALiveChannelOnTheTvTabAndAReplayChannelsDetails() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = NavigationHost(activity)
        val nav = host.navigator
        val compose = ComposeNavigator().also { nav.navigatorProvider.addNavigator(it) }
        nav.graph = nav.createGraph(startDestination = "global_search") {
            // The graph holds only the routes this test reaches. The replay details route takes
            // streamId and accountId from the route the click navigates to.
            for (route in listOf("global_search", TvTab.TV.route, "replay_details/{streamId}?accountId={accountId}")) destination(NavDestinationBuilder(compose, route))
        }
        // Records whatever the search route stores, so the startup channel target handed over for
        // the TV tab can be read back.
        val target = object : MutableValue {
            var held: Any? = null
            override fun getValue(): Any? = held
            override fun setValue(p1: Any?) { held = p1 }
        }
        val model = component.get(GlobalSearchViewModel::class.java)
        // Composes the search route over this model. The returned function clicks the first
        // clickable node carrying a given text.
        val click = screen(activity, model) { DispatchRoutes.search(host, null, target) }
        // "replay" matches both the replay channel "News 24 Replay" and the live channel "Replay
        // TV".
        model.updateQuery("replay")
        click("News 24 Replay")
        // The route argument arrives as the string "201", not an integer.
        assertEquals("201", nav.currentBackStackEntry!!.arguments!!.getString("streamId"))
        // Back to global_search, so the second click starts from the search screen again.
        nav.popBackStack()
        click("Replay TV")
        assertEquals(TvTab.TV.route, nav.currentBackStackEntry!!.destination.route)
        // A live channel result stores its stream id 104 and the active account as the startup
        // target before opening the TV tab.
        assertEquals(104, (target.held as StartupChannelTarget).streamId)
        assertEquals(account, (target.held as StartupChannelTarget).accountId)
    }

    /** With the actors filter on, a query finds the persons of a local TMDB server, listed on the search route; a picked one opens the person route. */
    @Test
    fun withActorsOnAQueryFindsPersonsOnTmdbAndAPickedOneOpensThePersonRoute() {
        // The server answers the single enqueued response. The search request is checked
        // afterwards through takeRequest.
        val tmdb = MockWebServer()
        tmdb.enqueue(MockResponse().setHeader("Content-Type", "application/json")
            .setBody("""{"page":1,"results":[{"id":6384,"name":"Keanu Reeves","known_for_department":"Acting"}]}"""))
        tmdb.start()
        // The base URL ends in "/3/", so the person search is sent as
        // "/3/search/person?query=keanu".
        runBlocking { context.dataStore.edit { it[TmdbApi.BASE_URL] = tmdb.url("/3/").toString() } }
        val model = component.get(GlobalSearchViewModel::class.java)
        // All seven filters on, actors among them.
        model.dispatch(GlobalSearchFilters(true, true, true, true, true, true, true))
        // dispatch applies the filters asynchronously, so the test waits until the actors flag
        // reads true before composing.
        waitFor { model.filters.value.actors }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = NavigationHost(activity)
        val nav = host.navigator
        val compose = ComposeNavigator().also { nav.navigatorProvider.addNavigator(it) }
        nav.graph = nav.createGraph(startDestination = "global_search") {
            for (route in listOf("global_search", "person_details/{personId}")) destination(NavDestinationBuilder(compose, route))
        }
        val click = screen(activity, model) { DispatchRoutes.search(host, null, object : MutableValue { override fun getValue(): Any? = null; override fun setValue(p1: Any?) {} }) }
        model.updateQuery("keanu")
        // The result's label joins the TMDB name and known_for_department with " · ".
        click("Keanu Reeves · Acting")
        // takeRequest blocks until the server has recorded the request.
        assertEquals("/3/search/person?query=keanu", tmdb.takeRequest().path)
        assertEquals("person_details/{personId}", nav.currentBackStackEntry!!.destination.route)
        // The TMDB id 6384 from the JSON becomes the personId argument as a string.
        assertEquals("6384", nav.currentBackStackEntry!!.arguments!!.getString("personId"))
        tmdb.shutdown()
    }

    /** [content] composed in [activity] with [model] as its view model; the click on a node with the text given. */
    private fun screen(activity: ComponentActivity, model: GlobalSearchViewModel, content: @Composable () -> Unit): (String) -> Unit {
        // An owner whose store returns this exact model, so the composable's view-model lookup
        // finds the instance the test drives instead of building a new one.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[GlobalSearchViewModel::class.java]
        resumeUiDispatcher()
        activity.setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { MaterialTheme { content() } } }
        // The first child of the content frame is the host view; its first child is the compose
        // root whose semantics tree is searched.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        return { label ->
            fun find(node: SemanticsNode): SemanticsNode? =
                if (node.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(node)) node
                else node.children.firstNotNullOfOrNull { find(it) }
            // Results load after the query changes, so the lookup is polled until a matching node
            // appears.
            waitFor { find(root.semanticsOwner.unmergedRootSemanticsNode) != null }
            find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
            // Flushes pending snapshot writes and runs the main looper, so the click's navigation
            // has happened before the caller asserts.
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); org.robolectric.shadows.ShadowLooper.idleMainLooper()
        }
    }
}
