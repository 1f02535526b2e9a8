package app.core

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The movie route with no stored engine (ExoPlayer, the default: PlayerContentLambda's movie_player ->
 * RoutePlayers.movie -> ExoMoviePlayer over the factory's PlayerViewModel3): the stored movie's address on the account's
 * panel (a local server's WAV) is ExoPlayer's media item, prepared and reaching READY; with the stored fallback chain
 * "exo,vlc,mpv", a movie the panel refuses (404) hands the route on to VLC (PlayerScreen.PlayerContent -> VlcMoviePlayer over
 * VlcPlayerViewModel), which cannot start here and hands on to MPV. VLC stored as the movie engine shows libVLC's failure
 * with its retry. Watch progress on ExoPlayer: a movie with stored progress starts there, and leaving saves where it was, or, past
 * 95 %, removes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SeriesPlayerRouteTest.App::class, shadows = [ShadowNativeBridge::class])
class MovieExoPlayerTest {
    private val server = MockWebServer().apply { dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest) = if (request.path!!.endsWith("/502.wav")) MockResponse().setResponseCode(404)
            else MockResponse().setHeader("Content-Type", "audio/wav").setBody(wav(60))
    } }
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), IPTVDatabase::class.java).build()

    @After fun tearDown() {
        closeCompose()
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }
        db.close()
        server.shutdown()
    }

    private lateinit var component: AppComponent
    private var account = 0L

    /** The movie [id] stored in an account on the local server, made the active account. */
    private fun store(id: Int) {
        val context = RuntimeEnvironment.getApplication()
        readyWorkManager(context)
        server.start()
        component = dagger.hilt.android.EntryPointAccessors.fromApplication(context, ViewModelEntryPoint::class.java) as AppComponent
        component.bind(IPTVDatabase::class.java) { db }
        account = runBlocking { component.activeAccount(panelAccount(port = server.port)) }
        runBlocking { db.writeRow("INSERT INTO movies (accountId, streamId, name, normalizedName, addedTimestamp, categoryId, containerExtension)" +
            " VALUES (?, ?, ?, ?, ?, ?, ?)", account, id, "Heat", "heat", 1L, "10", "wav") }
    }

    private class Route(val player: () -> Player?, val models: ViewModelProvider, val activity: ComponentActivity) {
        fun texts() = texts(((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest)
            .semanticsOwner.unmergedRootSemanticsNode)
    }

    /** The movie route over the stored movie [id] (stored first unless [stored]; the profile settings [settings] stored); its PlayerView's player. */
    private fun open(id: Int, vararg settings: Pair<String, String>, stored: Boolean = false): Route {
        if (!stored) store(id)
        runBlocking { component.get(SettingsRepository::class.java).editProfile { p, prefix -> settings.forEach { (k, v) -> p[stringPreferencesKey(prefix + k)] = v } } }
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        val models = ViewModelProvider(owner, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = component.create(modelClass)
        })
        listOf(RequestGate::class.java, MultiscreenWarningViewModel::class.java, PlayerViewModel::class.java, PlayerViewModel3::class.java, ReviewStore::class.java,
            VlcPlayerViewModel::class.java).forEach { models[it] }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = NavigationHost(activity)
        val compose = ComposeNavigator().also { host.navigator.navigatorProvider.addNavigator(it) }
        val route = "movie_player/{movieId}/{extension}?accountId={accountId}"
        host.navigator.graph = host.navigator.createGraph(startDestination = route) {
            destination(NavDestinationBuilder(compose, route).apply {
                argument("movieId") { type = NavType.IntType; defaultValue = 0 }
                argument("extension") { type = NavType.StringType; defaultValue = "" }
                argument("accountId") { type = NavType.LongType; defaultValue = -1L }
            })
        }
        NavigationHost.navigateTo(host, "movie_player/$id/wav?accountId=$account")
        val entry = host.navigator.currentBackStackEntry!!
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                MaterialTheme { PlayerContentLambda(host, 0).invoke(null, entry, currentComposer, 0) }
            }
        }
        fun find(v: View): PlayerView? = v as? PlayerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return Route({ find(activity.window.decorView)?.player }, models, activity)
    }

    /** The stored movie [id] with 20 s played of [windowMs] recorded, opened on ExoPlayer and READY; with the history. */
    private fun resume(id: Int, windowMs: Long): Pair<Route, WatchHistoryManager> {
        store(id)
        val history = component.get(WatchHistoryManager::class.java)
        runBlocking { history.recordPlayback(component.get(FlowController::class.java).loadRecordById(id, account)!!, 20_000L, windowMs, false, null, account) }
        val route = open(id, stored = true)
        waitFor { route.player() != null } // the route composed (its first composition is slow under load), then its movie prepared
        waitFor { route.player()?.playbackState == Player.STATE_READY }
        return route to history
    }

    @Test
    fun theDefaultEnginePlaysTheStoredMovieOnExoPlayer() {
        val player = open(501).player
        waitFor { player()?.playbackState == Player.STATE_READY }
        assertEquals("http://127.0.0.1:${server.port}/movie/user/pass/501.wav", player()!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(Player.STATE_READY, player()!!.playbackState)
    }

    @Test
    fun aRefusedMovieHandsOnAlongTheChainThroughVlcToMpv() {
        val route = open(502, "engine_fallback_chain" to "exo,vlc,mpv")
        val mpv = route.models[PlayerViewModel::class.java]
        val vlc = route.models[VlcPlayerViewModel::class.java]
        waitFor { mpv.v.value != null }
        assertEquals("http://127.0.0.1:${server.port}/movie/user/pass/502.wav", mpv.v.value)
        assertEquals("http://127.0.0.1:${server.port}/movie/user/pass/502.wav", vlc.streamUrl.value) // VLC had the movie ...
        assertEquals("VLC native libraries not available", vlc.playerError.value) // ... and could not start
        assertNull(route.player())
    }

    @Test
    fun vlcStoredForMoviesShowsLibVlcsFailureWithItsRetry() {
        // The app's own chain "exo,vlc": nothing follows VLC, so its failure stays on screen.
        val route = open(503, "player_engine_movies" to "vlc", "engine_fallback_chain" to "exo,vlc")
        val vlc = route.models[VlcPlayerViewModel::class.java]
        val error = "VLC native libraries not available"
        waitFor { error in route.texts() && vlc.streamUrl.value != null }
        assertTrue(route.texts().toString(), "Retry" in route.texts())
        assertEquals("http://127.0.0.1:${server.port}/movie/user/pass/503.wav", vlc.streamUrl.value)
        assertEquals("Heat", vlc.programTitle.value)
        assertNull(route.models[PlayerViewModel::class.java].v.value) // not handed on
    }

    @Test
    fun aMovieOnExoPlayerResumesFromItsStoredProgressAndLeavingSavesIt() {
        val (route, history) = resume(504, 6_000_000L)
        assertTrue(route.player()!!.currentPosition.toString(), route.player()!!.currentPosition in 20_000L..30_000L)
        route.activity.setContent {}
        waitFor { runBlocking { history.repository.movieProgress(account, 504)?.duration } == 60_000L }
        val saved = runBlocking { history.repository.movieProgress(account, 504)!! }
        assertEquals(60_000L, saved.duration) // the WAV's length: the player's exit saved it
        assertTrue(saved.position.toString(), saved.position >= 20_000L)
    }

    @Test
    fun aMovieLeftAlmostFinishedOnExoPlayerLeavesContinueWatching() {
        val (route, history) = resume(505, 60_000L)
        route.player()!!.seekTo(58_500L) // 97.5 %
        route.activity.setContent {}
        waitFor { runBlocking { history.repository.movieProgress(account, 505) } == null }
        assertNull(runBlocking { history.repository.movieProgress(account, 505) })
    }
}
