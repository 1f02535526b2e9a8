/*
 * Drives the replay route on a Robolectric activity and checks two things: that the programme's
 * time-shift URL is prepared on ExoPlayer, and that the on-screen controls act on the player and
 * the activity. setUp starts a MockWebServer that answers 404 to every request and points
 * ShadowNativeBridge.query at a URL on that server. open takes PlayerViewModel4 from the
 * component's Hilt map, registers it in a fresh ViewModelStore so the composable resolves that
 * same instance, and composes RoutePlayers.replay. The tests poll with waitFor and reach controls
 * through Compose semantics nodes. tearDown releases the composition, shadow hook, database,
 * server and stored settings.
 */
package app.core

import android.view.View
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
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.media3.common.C
import androidx.media3.ui.PlayerView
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
    /**
     * Started fresh in each setUp and shut down in tearDown, so requestCount and takeRequest only
     * see the current test's traffic.
     */
    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        readyWorkManager(context)
        server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            // Every path gets 404, and that refusal is what pushes the route into its fallback in
            // the first test.
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
        }
        server.start()
        // Clearing the recorded queries keeps calls from an earlier test out of this one.
        ShadowNativeBridge.queries.clear()
        // The answer's "0" entry carries the URL, whose path takes fields 2, 4, 5, 7 and 8 of the
        // query. For the first test's expected path user/60/1700000000/7.ts to match, those slots
        // must hold user, 60, 1700000000, 7 and ts.
        ShadowNativeBridge.query = { f -> mapOf("0" to server.url("/timeshift/${f[2]}/${f[4]}/${f[5]}/${f[7]}.${f[8]}").toString()) }
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        // The component is built over this in-memory database, so the repositories it hands out
        // read and write only this test's rows.
        component = testComponent(context, db)
    }

    @After
    fun tearDown() {
        // The composition is torn down first, while the database and server it may still touch are
        // open.
        closeCompose()
        ShadowNativeBridge.query = null // the shadow's companion outlives the class
        db.close()
        server.shutdown()
        // Clears what a test stored, such as the PiP and resize keys, so the next test starts from
        // defaults.
        runBlocking { context.dataStore.edit { it.clear() } }
    }

    /** The replay route composed over the factory's view model; [fallbacks] counts its hand-overs. */
    private fun open(activity: ComponentActivity, fallbacks: () -> Unit = {}): PlayerViewModel4 {
        val account = runBlocking { component.activeAccount() }
        // The builder is cast to Hilt's entry point to reach its map of view-model providers. The
        // instance taken here is returned, so assertions run on the same object the screen drives.
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        val vm = built.hiltViewModelMap[PlayerViewModel4::class.java]!!.get() as PlayerViewModel4
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // The factory returns vm for any class. Requesting PlayerViewModel4 once puts vm in this
        // store, so the composable's lookup through LocalViewModelStoreOwner finds it rather than
        // creating another.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
        })[PlayerViewModel4::class.java]
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                MaterialTheme {
                    // Stream 7 between two millisecond timestamps 3600000 ms apart, which is 60
                    // minutes. The start in seconds is 1700000000, and both numbers appear in the
                    // expected path. The third lambda after the account is the fallback hook the
                    // test counts.
                    RoutePlayers.replay(7, "1700000000000", "1700003600000", "News", "", account, {}, {}, fallbacks, null, { _: Any? -> },
                        currentComposer, 0)
                }
            }
        }
        return vm
    }

    @Test
    fun replayPreparesTheProgrammeOnExoPlayerAndFallsBackOn404() {
        // setup() takes the activity through create, start and resume before content is set on it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var fallbacks = 0
        val vm = open(activity) { fallbacks++ }
        // The same path the shadow builds, on the mock server's host and port, so the view model's
        // URL and the media item's URI must equal it exactly.
        val expected = server.url("/timeshift/user/60/1700000000/7.ts").toString()
        // The player is created asynchronously, so both it and its media item may be null until
        // the URL has been prepared.
        waitFor { vm.player?.currentMediaItem != null }
        assertEquals(expected, vm.currentUrl.value)
        assertEquals(expected, vm.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The 404 arrives after preparation, so the fallback is awaited separately. Exactly one
        // hand-over is expected, so falling back twice fails the test.
        waitFor { fallbacks > 0 }
        assertEquals(1, fallbacks)
        // The player may ask more than once, hence at least one request. takeRequest then reads
        // the first one recorded, waiting up to 5 seconds.
        assertTrue(server.requestCount >= 1)
        assertEquals("/timeshift/user/60/1700000000/7.ts", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)?.path)
    }

    /** The settings' TV image format ("zoom") is the mode the screen starts with; Zoom's "4:3" lays the picture out at 4:3 and
     *  names it over it; Subtitles' "Off" disables text tracks; PiP is offered only while the stored switch is on, its button
     *  puts the activity in picture-in-picture, and the controls come back when the activity leaves it. */
    @Test
    fun controlsSetAspectSubtitlesOffAndPictureInPicture() {
        val settings = component.get(SettingsRepository::class.java)
        // Before the screen opens, the PiP switch is stored off and the mobile live resize mode is
        // stored as RESIZE_MODES' "zoom" value. editProfile supplies the profile prefix for both
        // keys.
        runBlocking { settings.editProfile { p: MutablePreferences, prefix: String -> p[booleanPreferencesKey(prefix + "pip_enabled")] = false
            p[intPreferencesKey(prefix + SettingsRepository.resizeModeLiveMobile.name)] = PlayerSettings.RESIZE_MODES.getValue("zoom") } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val vm = open(activity)
        // The Compose root sits two view levels below android.R.id.content, and its semantics tree
        // is what button searches.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // [shows]: a text the sheet must show first (the screen collects the stored format with "fit" until it is read)
        val pick = { sheet: String, choice: String, shows: String ->
            button(root, sheet)!!.config[SemanticsActions.OnClick].action!!.invoke()
            var dialog: RootForTest? = null
            waitFor { dialog = ShadowDialog.getLatestDialog()?.window?.decorView?.let { composeRoot(it) }
                // Polls until the newest dialog has a Compose root holding both the choice button
                // and the expected text. The texts read before the click are what pick returns.
                dialog?.let { button(it, choice) != null && shows in texts(it.semanticsOwner.unmergedRootSemanticsNode) } == true }
            val shown = texts(dialog!!.semanticsOwner.unmergedRootSemanticsNode)
            button(dialog!!, choice)!!.config[SemanticsActions.OnClick].action!!.invoke()
            shown
        }
        // The Zoom button appearing means the controls are composed over a created player.
        waitFor { vm.player != null && button(root, "Zoom") != null }
        // The switch was stored off, so the PiP button must stay absent once settings have been
        // read.
        waitFor { button(root, "Picture in picture") == null }
        assertNull(button(root, "Picture in picture"))
        // The sheet naming "Aspect: zoom" shows the stored format replaced the "fit" the screen
        // starts with.
        assertTrue("Aspect: zoom" in pick("Zoom", "4:3", "Aspect: zoom"))
        waitFor { "4:3" in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        val view = playerView(activity.window.decorView)!!
        // The PlayerView's laid-out size must be 4:3 within 0.02. For example, 800 by 600 gives
        // 1.333.
        assertEquals(4f / 3f, view.width.toFloat() / view.height, 0.02f)
        // Reads the player's parameters on each call, so it reflects the subtitle choice made
        // through the sheet.
        val text = { C.TRACK_TYPE_TEXT in vm.player!!.trackSelectionParameters.disabledTrackTypes }
        assertFalse(text())
        pick("Subtitles", "Off", "Off")
        assertTrue(text())
        // The switch is turned on while the screen is open, so the PiP button appearing shows the
        // screen follows the stored flag as it changes.
        runBlocking { settings.editProfile { p: MutablePreferences, prefix: String -> p[booleanPreferencesKey(prefix + "pip_enabled")] = true } }
        waitFor { button(root, "Picture in picture") != null }
        button(root, "Picture in picture")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The controls hide on entering PiP, so Zoom vanishing signals that the mode change took
        // effect.
        waitFor { button(root, "Zoom") == null }
        assertTrue(activity.isInPictureInPictureMode)
        // Leaving PiP is reported to the activity directly, and the Zoom button returning shows
        // the controls follow that change.
        activity.onPictureInPictureModeChanged(false, activity.resources.configuration)
        waitFor { button(root, "Zoom") != null }
        assertTrue(button(root, "Zoom") != null)
    }

    /** The innermost clickable node under [root] whose texts hold [label] (the controls' area is clickable too). */
    private fun button(root: RootForTest, label: String): SemanticsNode? {
        // Children are searched before the node itself, so a clickable button inside the clickable
        // controls area is returned instead of the area. A node matches only if it has OnClick and
        // its texts contain label.
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) }
        return find(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Depth-first walk from a view to the first Compose root under it, used to reach a dialog's
     * content from its decor view.
     */
    private fun composeRoot(v: View): RootForTest? = v as? RootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    /**
     * The same walk for the PlayerView, whose laid-out size feeds the aspect check.
     */
    private fun playerView(v: View): PlayerView? = v as? PlayerView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { playerView(g.getChildAt(it)) } }
}
