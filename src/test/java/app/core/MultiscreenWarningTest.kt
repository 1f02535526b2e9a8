/*
 * Tests the multiscreen warning from stored counts, panel probes, the view model and the movie
 * route's dialog. A MockWebServer answers player_api.php with user info whose active and maximum
 * connections come from the counts field, and ShadowNativeBridge records each request and builds
 * its query through the builder set in setUp. xtream saves an account pointing at that server with
 * given stored counts and last login time; the view model comes from the Hilt factory map and the
 * manager from the component. setUp clears the preferences store and the analytics instance's
 * recorded names and params, so each test starts without snoozes or earlier events. movieRoute
 * composes the player route in a NavHost to test the dialog and playback; the other tests call the
 * manager and view model directly.
 */
package app.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.media3.ui.PlayerView
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import com.google.firebase.analytics.FirebaseAnalytics
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The multiscreen warning: an Xtream account's active connections against its maximum, from its stored
 * counts just after login, else from its panel (127.0.0.1, asked with the request the native builder makes,
 * which the test's shadow answers), through the view model the program's view-model factory makes. On the movie route
 * (PlayerContentLambda 0) the warning dialog shows at the limit instead of the player: watching anyway snoozes the account and
 * plays, cancelling leaves the route.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [ShadowNativeBridge::class])
class MultiscreenWarningTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: MockWebServer
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    private lateinit var manager: MultiscreenWarningManager
    private lateinit var viewModel: MultiscreenWarningViewModel
    /** The panel's user info: active connections, maximum. */
    @Volatile private var counts = "2" to "2"

    @Before
    fun setUp() {
        // The preferences store is not recreated with the database, so it is cleared first.
        runBlocking { context.dataStore.edit { it.clear() } }
        ShadowNativeBridge.requests.clear()
        // The builder puts player_api.php at key "0" and request fields 1 and 2 as username and
        // password, giving the query the probe test expects.
        ShadowNativeBridge.builder = { f -> mapOf("0" to "player_api.php", "username" to f[1]!!, "password" to f[2]!!) }
        server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            // Paths ending in .wav get a body from wav(30) so the route has media to play; any
            // other path except /player_api.php gets 404.
            override fun dispatch(request: RecordedRequest): MockResponse = if (request.requestUrl!!.encodedPath.endsWith(".wav")) {
                MockResponse().setHeader("Content-Type", "audio/wav").setBody(wav(30))
            } else if (request.requestUrl!!.encodedPath != "/player_api.php") {
                MockResponse().setResponseCode(404)
            } else MockResponse().addHeader("Content-Type", "application/json").setBody(
                "{\"user_info\":{\"username\":\"viewer\",\"auth\":1,\"status\":\"Active\",\"active_cons\":\"${counts.first}\"," +
                    "\"max_connections\":\"${counts.second}\"},\"server_info\":{\"url\":\"127.0.0.1\"}}"
            )
        }
        server.start()
        // Main-thread queries are allowed because the runBlocking calls run on the test thread.
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).allowMainThreadQueries().build()
        component = testComponent(RuntimeEnvironment.getApplication(), db)
        val factories = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        // The direct tests use this instance; movieRoute builds its own through component.create.
        viewModel = factories.hiltViewModelMap[MultiscreenWarningViewModel::class.java]!!.get() as MultiscreenWarningViewModel
        manager = component.get(MultiscreenWarningManager::class.java)
        // Clears recorded analytics so events() returns only this test's events.
        FirebaseAnalytics.getInstance(context).run { eventNames.clear(); eventParams.clear() }
    }

    @After
    fun tearDown() {
        closeCompose()
        ShadowNativeBridge.builder = null
        db.close()
        server.shutdown()
    }

    /**
     * Returns the saved account's id. A current lastLoginAt counts as just logged in, so the
     * stored counts are used; 0 makes the manager ask the panel, as the tests' request counts
     * show.
     */
    private fun xtream(active: Int?, max: Int?, lastLoginAt: Long, type: AccountType = AccountType.XTREAM) = runBlocking {
        component.get(ChannelSyncRepository::class.java).saveItem(
            AccountEntity(0L, 1L, type, "Panel", "http", "127.0.0.1", server.port, null, "viewer", "secret", null, null, null,
                null, null, null, null, null, null, null, null, null, null, 1, "Active", null, false, active, null, max, null, null,
                null, lastLoginAt)
        )
    }

    private fun events() = FirebaseAnalytics.getInstance(context).eventNames

    /**
     * The movie route (PlayerContentLambda 0) in a NavHost, opened from "home" at a stored movie of the active account
     * [accountId] with the view models the factory makes: its host, the shown dialog's root and the route's PlayerView.
     */
    private fun movieRoute(accountId: Long): kotlin.Triple<NavigationHost, () -> RootForTest?, () -> PlayerView?> {
        readyWorkManager(context)
        runBlocking {
            // The account is made active and Heat, stream 501 with extension wav, is stored under
            // it before anything composes.
            component.get(PreferenceStore::class.java).setActiveAccountId(accountId)
            db.writeRow("INSERT INTO movies (accountId, streamId, name, normalizedName, addedTimestamp, categoryId, containerExtension)" +
                " VALUES (?, ?, ?, ?, ?, ?, ?)", accountId, 501, "Heat", "heat", 1L, "10", "wav")
        }
        // The screen's store owner, with the view models the factory makes.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        val models = ViewModelProvider(owner, object : ViewModelProvider.Factory {
            // Unlike the factory-map lookup in setUp, these models come from component.create.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = component.create(modelClass)
        })
        // All five are created up front, so the route finds them in the owner's store.
        listOf(RequestGate::class.java, MultiscreenWarningViewModel::class.java, PlayerViewModel::class.java, PlayerViewModel3::class.java,
            ReviewStore::class.java).forEach { models[it] }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The compose and dialog navigators are registered before NavHost composes over this
        // controller.
        val host = NavigationHost(activity).also { listOf(ComposeNavigator(), DialogNavigator()).forEach(it.navigator.navigatorProvider::addNavigator) }
        resumeUiDispatcher()
        activity.setContent {
            MaterialTheme {
                NavHost(host.navigator, "home") {
                    composable("home") { }
                    composable("movie_player/{movieId}/{extension}?accountId={accountId}", listOf(navArgument("movieId") { type = NavType.IntType },
                        navArgument("extension") { type = NavType.StringType }, navArgument("accountId") { type = NavType.LongType })) { entry ->
                        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { PlayerContentLambda(host, 0).invoke(null, entry, currentComposer, 0) }
                    }
                }
            }
        }
        // Navigating waits until the start destination is on the back stack.
        waitFor { host.navigator.currentBackStackEntry != null }
        // Opens movie 501 with extension wav for this account.
        NavigationHost.navigateTo(host, "movie_player/501/wav?accountId=$accountId")
        // Depth-first search of a view tree: returns the first non-null value of pick, trying each
        // view before its children.
        fun <T> View.first(pick: (View) -> T?): T? = pick(this) ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).first(pick) } }
        // The latest dialog's root, only while that dialog is showing; null once it is dismissed
        // or when none was shown.
        val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.first { it as? RootForTest } }
        // The PlayerView is looked up afresh on each call, so it stays null until the route shows
        // the player.
        return kotlin.Triple(host, dialog, { activity.window.decorView.first { it as? PlayerView } })
    }

    private fun RootForTest.click(label: String) {
        clickable(this, label)!!.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun atTheLimitTheMovieRouteWarnsInsteadOfPlayingAndWatchingAnywaySnoozesAndPlays() {
        // Stored counts of 2 active against a maximum of 2, just after login: at the limit without
        // asking the panel.
        val id = xtream(2, 2, System.currentTimeMillis())
        val (_, dialog, playerView) = movieRoute(id)

        waitFor { dialog() != null }
        // The title carries the active count and the maximum; the dialog offers Watch and Cancel.
        assertEquals(listOf("Multiscreen warning: 2 screens (2)", "Multiscreen warning body", "Multiscreen settings hint", "Watch", "Cancel"),
            texts(dialog()!!.semanticsOwner.unmergedRootSemanticsNode))
        // The player is not shown while the warning is up.
        assertNull(playerView())

        dialog()!!.click("Watch")
        waitFor { playerView()?.player?.currentMediaItem != null }
        // The stream URL joins the server's address, movie, username, password and stream id,
        // ending in the stored wav extension.
        assertEquals("http://127.0.0.1:${server.port}/movie/viewer/secret/501.wav",
            playerView()!!.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertNull(dialog())
        // The shown event comes first, then watch-anyway.
        assertEquals(listOf("multiscreen_warning_shown", "multiscreen_watch_anyway"), events())
        // The account's warning is snoozed.
        assertSame(NoWarning, runBlocking { manager.checkWarning(id) })
    }

    @Test
    fun cancellingTheWarningLeavesTheMovieRoute() {
        val id = xtream(2, 2, System.currentTimeMillis())
        val (host, dialog, playerView) = movieRoute(id)
        waitFor { dialog() != null }

        dialog()!!.click("Cancel")
        // Cancel leaves the movie route, returning to home.
        waitFor { host.navigator.currentDestination?.route == "home" }
        assertEquals("home", host.navigator.currentDestination?.route)
        waitFor { dialog() == null }
        assertNull(dialog())
        assertNull(playerView())
        // Only the shown event; nothing is recorded for watching anyway.
        assertEquals(listOf("multiscreen_warning_shown"), events())
    }

    @Test
    fun anAccountAtItsLimitShowsTheWarningAndBelowItHides() = runBlocking {
        val full = xtream(2, 2, System.currentTimeMillis())
        val spare = xtream(1, 2, System.currentTimeMillis())
        // Before any fetch the state is Initial.
        assertSame(SearchStates.Initial, viewModel.uiState.value)

        // fetchLatest answers false at the limit and true below it, as this call and the one for
        // spare show.
        assertFalse(viewModel.fetchLatest(full))
        assertEquals(WarningDialogState(2, 2), viewModel.uiState.value)
        assertEquals(listOf("multiscreen_warning_shown"), events())
        // The shown event is the only one carrying params, and it holds active and max as longs.
        val shown = FirebaseAnalytics.getInstance(context).eventParams.single()
        assertEquals(2L, shown.getLong("active"))
        assertEquals(2L, shown.getLong("max"))

        assertTrue(viewModel.fetchLatest(spare))
        assertSame(SearchStates.Hidden, viewModel.uiState.value)
        // Both just logged in: their stored counts were used, the panel was not asked.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun thePanelsCountsAreProbedOnceAndReusedForSixtySeconds() = runBlocking {
        // No stored counts and a login time of 0, so the manager must ask the panel.
        val id = xtream(null, null, 0L)
        assertEquals(ActiveWarning(2, 2), manager.checkWarning(id))
        // The native bridge recorded a single request with fields 2, the username and the
        // password.
        assertEquals(listOf("2", "viewer", "secret"), ShadowNativeBridge.requests.single())
        // The query built from the builder's map reached the server.
        assertEquals("/player_api.php?username=viewer&password=secret", server.takeRequest().path)

        // The panel now reports 1 of 2, yet both checks still answer 2 of 2 from the first probe,
        // and the server saw one request in all.
        counts = "1" to "2"
        assertEquals(ActiveWarning(2, 2), manager.checkWarning(id))
        assertEquals(ActiveWarning(2, 2), manager.checkWarningOnce(id))
        assertEquals(1, server.requestCount)
    }

    @Test
    fun watchingAnywaySnoozesTheAccountButNotTheOneOffCheck() = runBlocking {
        // 3 active against 2 stored at login, and the panel is set to report the same.
        val id = xtream(3, 2, System.currentTimeMillis())
        counts = "3" to "2"
        // Snoozing records the watch-anyway event; checkWarning then answers NoWarning for this
        // account.
        manager.snoozeWarning(id)
        assertSame(NoWarning, manager.checkWarning(id))
        // The one-off check asks the panel, whatever the login time.
        assertEquals(ActiveWarning(3, 2), manager.checkWarningOnce(id))
        // Watch-anyway from the snooze first, then shown from the one-off check.
        assertEquals(listOf("multiscreen_watch_anyway", "multiscreen_warning_shown"), events())
    }

    @Test
    fun playbackMarkedActiveKeepsTheScreenChecksQuiet() = runBlocking {
        val id = xtream(2, 2, System.currentTimeMillis())
        // With playback marked active, fetchLatest hides the warning even at 2 of 2.
        viewModel.markActive()
        assertTrue(viewModel.fetchLatest(id))
        assertSame(SearchStates.Hidden, viewModel.uiState.value)
        // The one-off check ignores playback and the last warning's time; it asks the panel.
        assertEquals(ActiveWarning(2, 2), manager.checkWarningOnce(id))
    }

    @Test
    fun theSettingOffMeansNoWarning() = runBlocking {
        val id = xtream(2, 2, System.currentTimeMillis())
        // With protection off, neither the view model nor the one-off check warns.
        component.get(SettingsRepository::class.java).setMultiScreenProtection(false)
        assertTrue(viewModel.fetchLatest(id))
        assertSame(SearchStates.Hidden, viewModel.uiState.value)
        assertSame(NoWarning, manager.checkWarningOnce(id))
        component.get(SettingsRepository::class.java).setMultiScreenProtection(true)
        // Switched back on, the same account warns again, so the setting is read at each check.
        assertEquals(ActiveWarning(2, 2), manager.checkWarning(id))
    }

    @Test
    fun unknownOrZeroLimitsAndOtherAccountsNeverWarn() = runBlocking {
        // A zero maximum or an unknown active count gives NoWarning; 2 of 2 warns.
        assertSame(NoWarning, MultiscreenWarningManager.createWarningState(2, 0))
        assertSame(NoWarning, MultiscreenWarningManager.createWarningState(null, 2))
        assertEquals(ActiveWarning(2, 2), MultiscreenWarningManager.createWarningState(2, 2))
        // An M3U playlist has no panel counts; a panel error gives no counts either.
        assertSame(NoWarning, manager.checkWarning(xtream(5, 1, System.currentTimeMillis(), AccountType.M3U)))
        // Replaces the dispatcher so every request, player_api.php included, fails with 500.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(500)
        }
        // No stored counts and a failing panel leave no counts, so there is no warning.
        assertSame(NoWarning, manager.checkWarning(xtream(null, null, 0L)))
        // None of these checks recorded an analytics event.
        assertTrue(events().isEmpty())
    }
}
