package app.core

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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

/**
 * The replay route's ExoPlayer player (RoutePlayers.replay -> PlayerUtils2.PlaybackScreen over the factory's PlayerViewModel4):
 * the programme's time-shift address (the native part's answer stood in by the test shadow) is prepared on ExoPlayer, and a
 * server that refuses it (404) hands the route over to its fallback engine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [ShadowNativeBridge::class])
class ExoReplayPlayerTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        readyWorkManager(context)
        server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
        }
        server.start()
        ShadowNativeBridge.queries.clear()
        ShadowNativeBridge.query = { f -> mapOf("0" to server.url("/timeshift/${f[2]}/${f[4]}/${f[5]}/${f[7]}.${f[8]}").toString()) }
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        component = testComponent(context, db)
    }

    @After
    fun tearDown() {
        db.close()
        server.shutdown()
    }

    @Test
    fun replayPreparesTheProgrammeOnExoPlayerAndFallsBackOn404() {
        val account = runBlocking { component.activeAccount() }
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        val vm = built.hiltViewModelMap[PlayerViewModel4::class.java]!!.get() as PlayerViewModel4
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
        })[PlayerViewModel4::class.java]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var fallbacks = 0
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                MaterialTheme {
                    RoutePlayers.replay(7, "1700000000000", "1700003600000", "News", "", account, {}, {}, { fallbacks++ }, null, { _: Any? -> },
                        currentComposer, 0)
                }
            }
        }
        val expected = server.url("/timeshift/user/60/1700000000/7.ts").toString()
        waitFor { vm.player?.currentMediaItem != null }
        assertEquals(expected, vm.currentUrl.value)
        assertEquals(expected, vm.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        waitFor { fallbacks > 0 }
        assertEquals(1, fallbacks)
        assertTrue(server.requestCount >= 1)
        assertEquals("/timeshift/user/60/1700000000/7.ts", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)?.path)
    }
}
