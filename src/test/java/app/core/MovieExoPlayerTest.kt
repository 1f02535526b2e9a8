package app.core

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 20, the movie route with no stored engine (ExoPlayer, the default: PlayerContentLambda's movie_player ->
 * RoutePlayers.movie -> ExoMoviePlayer over the factory's PlayerViewModel3): the stored movie's address on the account's
 * panel (a local server's WAV) is ExoPlayer's media item, prepared and reaching READY; with the stored fallback chain
 * "mpv", a movie the panel refuses (404) hands the route over to the MPV movie player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SeriesPlayerRouteTest.App::class, shadows = [ShadowNativeBridge::class])
class MovieExoPlayerTest {
    private val server = MockWebServer().apply { dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest) = if (request.path!!.endsWith("/502.wav")) MockResponse().setResponseCode(404)
            else MockResponse().setHeader("Content-Type", "audio/wav").setBody(wav(30))
    } }
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), IPTVDatabase::class.java).build()

    @After fun tearDown() {
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }
        db.close()
        server.shutdown()
    }

    /** The movie route over the stored movie [id] of an account on the local server (the fallback chain [chain] stored); its PlayerView's player. */
    private fun open(id: Int, chain: String? = null): Pair<() -> Player?, ViewModelProvider> {
        val context = RuntimeEnvironment.getApplication()
        readyWorkManager(context)
        server.start()
        val component = dagger.hilt.android.EntryPointAccessors.fromApplication(context, ViewModelEntryPoint::class.java) as AppComponent
        component.bind(IPTVDatabase::class.java) { db }
        val account = runBlocking { component.activeAccount(panelAccount(port = server.port)) }
        runBlocking { db.writeRow("INSERT INTO movies (accountId, streamId, name, normalizedName, addedTimestamp, categoryId, containerExtension)" +
            " VALUES (?, ?, ?, ?, ?, ?, ?)", account, id, "Heat", "heat", 1L, "10", "wav")
            if (chain != null) component.get(SettingsRepository::class.java).editProfile { p, prefix -> p[stringPreferencesKey(prefix + "engine_fallback_chain")] = chain } }
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        val models = ViewModelProvider(owner, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = component.create(modelClass)
        })
        listOf(RequestGate::class.java, DetailsViewModel2::class.java, PlayerViewModel::class.java, PlayerViewModel3::class.java, ReviewStore::class.java).forEach { models[it] }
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
        return { find(activity.window.decorView)?.player } to models
    }

    @Test
    fun theDefaultEnginePlaysTheStoredMovieOnExoPlayer() {
        val (player) = open(501)
        waitFor { player()?.playbackState == Player.STATE_READY }
        assertEquals("http://127.0.0.1:${server.port}/movie/user/pass/501.wav", player()!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(Player.STATE_READY, player()!!.playbackState)
    }

    @Test
    fun aRefusedMovieFallsBackToTheChainsEngine() {
        val (player, models) = open(502, "mpv")
        val mpv = models[PlayerViewModel::class.java]
        waitFor { mpv.v.value != null }
        assertEquals("http://127.0.0.1:${server.port}/movie/user/pass/502.wav", mpv.v.value)
        assertNull(player())
    }
}
