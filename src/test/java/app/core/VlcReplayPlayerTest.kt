package app.core

import android.content.Intent
import android.content.pm.PackageManager
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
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
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import androidx.navigation.get
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The replay route (PlayerContentLambda 3) with VLC stored as the replay engine opens VLC's player (PlayerScreenKt.PlayerScreen
 * over VlcPlayerViewModel as the factory makes it): libVLC's native part is absent here, so starting VLC ends in the
 * screen's own error state (the failure shown, with a retry that tries VLC again) instead of a crash. With ExoPlayer stored and
 * the stored fallback chain "vlc", a programme the server refuses (404) hands the route on (PlayerUtils3.resolvePlayerEngine,
 * EngineSwitchAction) to VLC, whose same error shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VlcReplayPlayerTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent

    @Before
    fun setUp() {
        readyWorkManager(context)
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        component = testComponent(context, db)
    }

    @After
    fun tearDown() {
        closeCompose()
        db.close()
        runBlocking { context.dataStore.edit { it.clear() } }
    }

    /** The replay route as the app composes it (PlayerContentLambda 3) over the factory's view models: its root and VLC's view model. */
    private fun open(account: Long): kotlin.Triple<RootForTest, VlcPlayerViewModel, NavigationHost> {
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        val models = ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = built.hiltViewModelMap[modelClass]!!.get() as T
        })
        listOf(RequestGate::class.java, MultiscreenWarningViewModel::class.java, PlayerViewModel::class.java, PlayerViewModel4::class.java).forEach { models[it] }
        val vm = models[VlcPlayerViewModel::class.java]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = NavigationHost(activity)
        val nav = host.navigator.also { it.navigatorProvider.addNavigator(ComposeNavigator()) }
        val route = "replay_player/{streamId}/{start}/{end}?channelName={channelName}&accountId={accountId}"
        nav.graph = nav.createGraph(startDestination = route) {
            destination(NavDestinationBuilder(nav.navigatorProvider[ComposeNavigator::class], route).apply {
                argument("streamId") { type = NavType.IntType; defaultValue = 0 }
                argument("accountId") { type = NavType.LongType; defaultValue = -1L }
                listOf("start", "end", "channelName").forEach { argument(it) { type = NavType.StringType; nullable = true } }
            })
        }
        NavigationHost.navigateTo(host, "replay_player/7/1700000000000/1700003600000?channelName=News&accountId=$account")
        val entry = nav.currentBackStackEntry!!
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                MaterialTheme { PlayerContentLambda(host, 3).invoke(null, entry, currentComposer, 0) }
            }
        }
        return kotlin.Triple((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest, vm, host)
    }

    private fun store(vararg values: Pair<String, String>) = runBlocking {
        component.get(SettingsRepository::class.java).editProfile { p, prefix -> values.forEach { (k, v) -> p[stringPreferencesKey(prefix + k)] = v } }
    }

    @Test
    fun vlcThatCannotStartShowsItsErrorAndRetries() {
        // The app's demo account: its replay address needs no provider (the others' come through the native library).
        val account = runBlocking { component.activeAccount(panelAccount(host = "demo.local")) }
        store("player_engine_replay" to "vlc")
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val (root, vm, host) = open(account)
        val nav = host.navigator
        val entry = nav.currentBackStackEntry!!
        val error = "VLC native libraries not available"
        waitFor { error in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        assertTrue(texts(root.semanticsOwner.unmergedRootSemanticsNode).toString(), error in texts(root.semanticsOwner.unmergedRootSemanticsNode))
        assertNull(vm.mediaPlayer)
        assertTrue(vm.streamUrl.value != null) // the programme's address was found; VLC could not play it
        assertEquals(error, vm.playerError.value)
        // With PiP supported the screen registers its PiP window's control receiver (PlayerAction 5) at run time.
        assertTrue(shadowOf(context).getReceiversForIntent(Intent("com.velrator.iptvtitan.mobile.PIP_CONTROL")).single() is PipControlReceiver)

        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && "Retry" in texts(it) }
        find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { vm.reloadCount.value == 1 && error in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        assertEquals(1, vm.reloadCount.value) // retried: a new player asked for (VLC tried again) ...
        assertEquals(1, vm.playerKey.value)
        assertTrue(error in texts(root.semanticsOwner.unmergedRootSemanticsNode)) // ... and its failure shown again
        assertEquals(entry, nav.currentBackStackEntry)
    }

    @Test
    @Config(shadows = [ShadowNativeBridge::class])
    fun exoPlayerRefusedHandsTheRouteToTheStoredFallbackChainsVlc() {
        val server = MockWebServer().apply { dispatcher = object : Dispatcher() { override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404) } }
        server.start()
        // The programme's time-shift address: the native part's answer stood in by the test shadow.
        ShadowNativeBridge.query = { f -> mapOf("0" to server.url("/timeshift/${f[2]}/${f[4]}/${f[5]}/${f[7]}.${f[8]}").toString()) }
        try {
            val account = runBlocking { component.activeAccount() }
            store("player_engine_replay" to "exo", "engine_fallback_chain" to "vlc")
            val (root, vm, _) = open(account)
            val error = "VLC native libraries not available"
            waitFor { error in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
            assertEquals("/timeshift/user/60/1700000000/7.ts", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)?.path) // ExoPlayer asked first
            assertEquals(error, vm.playerError.value)
            assertTrue("Retry" in texts(root.semanticsOwner.unmergedRootSemanticsNode))
        } finally {
            ShadowNativeBridge.query = null
            server.shutdown()
        }
    }
}
