/*
 * Runs Robolectric tests of the series player route against a MockWebServer that stands in for a
 * Stalker portal and serves silent WAV files as episodes, with an in-memory Room database and the
 * app's component. Each test calls open, which seeds one account, series 9 and its progress row,
 * runs an optional hook against the component, creates the view models into a hand-made
 * ViewModelStore, navigates a one-destination graph to the route and composes it. The tests then
 * poll with waitFor on the player held by SeriesPlayerViewModel and press nodes through semantics
 * actions, including nodes inside dialogs found with ShadowDialog. tearDown resets everything the
 * tests share between runs.
 */
package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.edit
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
import org.robolectric.shadows.ShadowDialog

/**
 * The series player route on ExoPlayer (PlayerContentLambda's series_player -> PlayerUtilsKt.SeriesPlayerScreen):
 * a stored series of a Stalker portal whose two episodes the portal serves on 127.0.0.1; the first resumes from the
 * series' stored progress, Next moves the player to the second episode, 1.5x picked in the speed sheet is the player's speed,
 * and the aspect sheet starts at the settings' VOD image format.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SeriesPlayerRouteTest.App::class, shadows = [ShadowNativeBridge::class])
class SeriesPlayerRouteTest {
    /**
     * Test application named in Config; it hands out the component kept by its ComponentManager,
     * which builds AppComponentImpl over this application.
     */
    class App : android.app.Application(), ComponentSource {
        private val manager = ComponentManager { AppComponentImpl(this) }
        override fun component(): Any = manager.component()
    }

    private val server = MockWebServer()
    /**
     * JUnit makes a new instance for each test, so each test gets its own empty in-memory
     * database.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), IPTVDatabase::class.java).build()

    /**
     * Compositions are closed first, while the database and server they may still read are open.
     * The builder and the DataStore live beyond this instance, so they are reset here; otherwise a
     * later test would inherit the portal map or a hook's profile settings.
     */
    @After fun tearDown() {
        closeCompose()
        ShadowNativeBridge.builder = null
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }
        db.close()
        server.shutdown()
    }

    /** Clicks the innermost clickable node whose texts or icon descriptions hold [label]. */
    private fun click(root: RootForTest, label: String) {
        // A node holds the label when one of its texts equals it, its content description list
        // contains it, or any descendant holds it.
        fun holds(node: SemanticsNode): Boolean = label in texts(node) ||
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true || node.children.any { holds(it) }
        // Children are searched before the node itself, so the deepest clickable node holding the
        // label wins; for a clickable row around a clickable "Next" button, the button is
        // returned.
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && holds(it) }
        // The node can appear only after later recompositions, for example Next once the episode
        // stops loading, so the lookup is polled before use.
        waitFor { find(root.semanticsOwner.unmergedRootSemanticsNode) != null }
        // The click is the node's OnClick action called directly, without touch input.
        find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Dialogs compose in their own window, so this walks the decor view depth-first and returns
     * the first view that is a RootForTest.
     */
    private fun dialogRoot(view: android.view.View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { dialogRoot(g.getChildAt(it)) } }

    /** The route composed over a stored portal series (category 5) with two episodes; [before] runs first with the app's component. */
    private fun open(before: suspend (AppComponent) -> Unit = {}): Pair<RootForTest, SeriesPlayerViewModel> {
        val context = RuntimeEnvironment.getApplication()
        // Runs before anything is taken from the component.
        readyWorkManager(context)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // Every .wav path gets 30 seconds of audio, the same 30000 ms duration the
                // progress row stores.
                request.path!!.endsWith(".wav") -> MockResponse().setHeader("Content-Type", "audio/wav").setBody(wav(30))
                // Only requests whose kind query parameter is "10" get the episode list: two
                // seasons, each with episode 1, whose cmd points back at this server's WAV paths.
                request.requestUrl!!.queryParameter("kind") == "10" -> MockResponse().setBody("{\"js\":{\"data\":[" +
                    "{\"id\":\"9:1\",\"name\":\"Season 1\",\"series\":[1],\"cmd\":\"${server.url("/s1e1.wav")}\"}," +
                    "{\"id\":\"9:2\",\"name\":\"Season 2\",\"series\":[1],\"cmd\":\"${server.url("/s2e1.wav")}\"}]}}")
                else -> MockResponse().setResponseCode(404)
            }
        }
        // The builder puts its first argument under "kind", the key the dispatcher above matches.
        ShadowNativeBridge.builder = { f -> mapOf("0" to "portal", "kind" to f[0]!!) }
        val component = dagger.hilt.android.EntryPointAccessors.fromApplication(context, ViewModelEntryPoint::class.java) as AppComponent
        // Binds the test's in-memory database so the component's users read the rows written
        // below.
        component.bind(IPTVDatabase::class.java) { db }
        val account = runBlocking {
            // The account's portal URL is the mock server, so every portal request reaches the
            // dispatcher above.
            component.activeAccount(AccountEntity(0L, 1L, AccountType.STALKER, "Portal", null, null, 0, null, null, null, null, null,
                server.url("/stalker_portal/c/").toString(), null, "00:1A:79:00:00:01", "SN1", null, null, null, null, null, "session-1",
                null, 1, "Active", null, false, null, null, null, emptyList(), "UTC", null, 0L)).also {
                // Series 9 "Dark" in category "5"; the parental-control test blocks that same
                // category.
                db.writeRow("INSERT INTO series (accountId, seriesId, name, categoryId, modifiedTimestamp) VALUES (?, ?, ?, ?, ?)", it, 9, "Dark", "5", 1L)
                // S1E1 stopped at 20000 of 30000 ms and not completed: the resume point that the
                // first test checks with currentPosition >= 20000.
                db.writeRow("INSERT INTO watch_progress (accountId, contentType, contentId, lastSeasonNum, lastEpisodeNum, position, duration, title, timestamp, isCompleted)" +
                    " VALUES (?, 'SERIES', 9, 1, 1, 20000, 30000, 'Dark', 1, 0)", it)
            }
        }
        // The hook runs after seeding and before any view model exists, so the settings it writes
        // are already stored when they are read.
        runBlocking { before(component) }
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // Every view model in this store comes from component.create.
        val models = ViewModelProvider(owner, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = component.create(modelClass)
        })
        // Creates these view models in the store before composition, so they already exist there
        // when the route asks for them.
        listOf(RequestGate::class.java, PlayerViewModel::class.java, MultiscreenWarningViewModel::class.java, ReviewStore::class.java,
            DownloadsViewModel::class.java, SeriesDetailSync::class.java).forEach { models[it] }
        // The store keys by class, so this is the same instance the route gets, and the tests
        // observe the route's own player through it.
        val vm = models[SeriesPlayerViewModel::class.java]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = NavigationHost(activity)
        val nav = host.navigator
        val compose = ComposeNavigator().also { nav.navigatorProvider.addNavigator(it) }
        val route = "series_player/{seriesId}/{seasonNum}/{episodeNum}?accountId={accountId}"
        nav.graph = nav.createGraph(startDestination = route) {
            destination(NavDestinationBuilder(compose, route).apply {
                // Each Int argument defaults to 1 and accountId to -1, as the app's route declares
                // them.
                listOf("seriesId", "seasonNum", "episodeNum").forEach { argument(it) { type = NavType.IntType; defaultValue = 1 } }
                argument("accountId") { type = NavType.LongType; defaultValue = -1L }
            })
        }
        // Opens series 9, season 1, episode 1 for the seeded account.
        NavigationHost.navigateTo(host, "series_player/9/1/1?accountId=$account")
        val entry = nav.currentBackStackEntry!!
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                // Invokes the route's composable lambda directly with the current composer,
                // passing the back-stack entry made above.
                MaterialTheme { PlayerContentLambda(host, 1).invoke(null, entry, currentComposer, 0) }
            }
        }
        // The ComposeView is the first child of the content view's first child; it is the root
        // searched for semantics.
        return (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest to vm
    }

    @Test
    fun nextPlaysTheSecondEpisodeAndTheSpeedSheetSetsTheSpeed() {
        // The hook stores the VOD image format under the active profile's prefix, before the view
        // models are made.
        val (root, vm) = open { c -> // the settings' VOD image format: zoom
            c.get(SettingsRepository::class.java).editProfile { p, prefix -> p[androidx.datastore.preferences.core.intPreferencesKey(prefix + "resize_mode_vod_mobile")] = 4 }
        }
        // Reads the URI of the item now playing, or null while no player exists.
        fun uri() = vm.playerHolder?.currentMediaItem?.localConfiguration?.uri?.toString()
        waitFor { vm.playerHolder?.isPlaying == true } // the overlay's Next shows once the episode is no longer loading
        assertEquals(server.url("/s1e1.wav").toString(), uri())
        assertTrue(vm.playerHolder!!.currentPosition >= 20000L) // S1E1 resumes from the series' stored progress row

        click(root, "Next")
        waitFor { uri() == server.url("/s2e1.wav").toString() }
        assertEquals(server.url("/s2e1.wav").toString(), uri())
        // Index 1 is the second of the two episodes.
        assertEquals(1, vm.uiState.value.currentIndex)

        // The speed control is labelled with the current speed, 1.0x before anything is picked.
        click(root, "1.0x")
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The speed sheet opens as a dialog, so its options live under the dialog's own root, not
        // under root.
        click(dialogRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!, "1.5x")
        waitFor { vm.playerHolder!!.playbackParameters.speed == 1.5f }
        assertEquals(1.5f, vm.playerHolder!!.playbackParameters.speed)

        click(root, "Aspect") // the aspect sheet starts at the stored format
        fun shown() = texts(dialogRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        waitFor { "Aspect ratio" in shown() }
        // The message shows the dialog's texts if the check fails.
        assertTrue(shown().toString(), "✓ zoom" in shown())
    }

    /** S1E1's position, saved when the player pauses, reaches the episode list's progress. */
    @Test
    fun aPausedEpisodesProgressReachesTheEpisodeList() {
        val (_, vm) = open()
        waitFor { vm.playerHolder?.isPlaying == true }
        vm.playerHolder!!.pause()
        // The map is keyed by episode index; entry 0 is S1E1, and first holds its saved position.
        waitFor { vm.watchProgress.value[0] != null }
        // Playback resumed at 20000 ms, so the saved position is at least that.
        assertTrue(vm.watchProgress.value.toString(), (vm.watchProgress.value[0]?.first ?: 0L) >= 20000L)
    }

    /** With auto_next_episode off (unset), the first episode's end does not start the second. */
    @Test
    fun withAutoNextOffTheNextEpisodeDoesNotStartByItself() {
        val (_, vm) = open()
        waitFor { vm.playerHolder?.isPlaying == true }
        val player = vm.playerHolder!!
        // Seeks to 500 ms before the 30-second end so the item finishes quickly.
        player.seekTo(29_500L)
        // Stops waiting on either outcome, a move to the next item or a pause, so the assertion
        // below tells which one happened.
        waitFor { player.currentMediaItemIndex != 0 || !player.playWhenReady }
        assertEquals(0 to false, player.currentMediaItemIndex to player.playWhenReady) // paused at S1E1's end
    }

    /** With auto_next_episode off, a source picked in the sources sheet ends without opening the next episode. */
    @Test
    fun withAutoNextOffAPickedSourceEndsWithoutTheNextEpisode() {
        val (root, vm) = open()
        waitFor { vm.playerHolder?.isPlaying == true }
        click(root, RuntimeEnvironment.getApplication().getString(tv.iptvtitan.app.R.string.sources))
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Picks S1E1's own WAV URL in the sources sheet.
        click(dialogRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!, server.url("/s1e1.wav").toString())
        val player = vm.playerHolder!!
        // After the pick, the player holds only that single item.
        waitFor { player.mediaItemCount == 1 && player.isPlaying }
        player.seekTo(29_500L)
        // Index 0 with STATE_ENDED means the episode ran out and the next one was not opened.
        waitFor { vm.uiState.value.currentIndex != 0 || player.playbackState == androidx.media3.common.Player.STATE_ENDED }
        assertEquals(0 to androidx.media3.common.Player.STATE_ENDED, vm.uiState.value.currentIndex to player.playbackState)
    }

    /** A subtitle file downloaded before for S1E1 is added to the episode and shown. */
    @Test
    fun aSubtitleDownloadedBeforeForTheEpisodeIsShown() {
        val (_, vm) = open {
            // The SRT is written before the view models exist; it holds one cue shown from 1 s to
            // 9 s.
            java.io.File(RuntimeEnvironment.getApplication().cacheDir, "subtitle_cache").apply { mkdirs() }
                .resolve("episode_9_1_1_11_en_Dark.srt").writeText("1\n00:00:01,000 --> 00:00:09,000\nHello\n")
        }
        // True once a text track group is selected in the player's current tracks.
        fun shown() = vm.playerHolder?.currentTracks?.groups.orEmpty().any { it.type == androidx.media3.common.C.TRACK_TYPE_TEXT && it.isSelected }
        waitFor { shown() }
        assertTrue(shown())
    }

    /** Parental control on with a PIN and the series' category blocked: the route asks the PIN before any player; a wrong one keeps asking. */
    @Test
    fun aSeriesOfABlockedCategoryPlaysOnlyAfterTheRightPin() {
        // Profile 1 becomes active, gets PIN 1234 with parental control on, and has category "5"
        // of SERIES blocked, the seeded series' category.
        val (_, vm) = open { component ->
            component.get(SyncPreferenceStore::class.java).setActiveProfileId(1L)
            component.get(SettingsRepository::class.java).run { changePin(1L, "1234"); setEnabled(1L, true) }
            component.get(ParentalControls::class.java).addCategory(1L, "5", "SERIES")
        }
        fun pin(text: String) {
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = dialogRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
            // Unlike click, this returns the first node with a SetText action, checking a node
            // before its children.
            fun field(node: SemanticsNode): SemanticsNode? =
                node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: node.children.firstNotNullOfOrNull { field(it) }
            field(dialog.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            val confirm = RuntimeEnvironment.getApplication().getString(tv.iptvtitan.app.R.string.confirm)
            // Waits until the confirm button loses its Disabled property.
            waitFor { clickable(dialog, confirm)?.config?.getOrNull(SemanticsProperties.Disabled) == null }
            clickable(dialog, confirm)!!.config[SemanticsActions.OnClick].action!!.invoke()
        }
        pin("0000")
        val wrong = RuntimeEnvironment.getApplication().getString(tv.iptvtitan.app.R.string.pin_wrong)
        waitFor { wrong in texts(dialogRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode) }
        // After the wrong PIN no player exists yet.
        assertNull(vm.playerHolder)
        pin("1234")
        waitFor { vm.playerHolder?.isPlaying == true }
        assertTrue(vm.playerHolder!!.isPlaying)
    }

    /** VLC stored as the series engine takes the route; without libVLC's native part its player shows its own error, and ExoPlayer never starts. */
    @Test
    fun theStoredSeriesEngineVlcShowsItsErrorWithoutNatives() {
        val (root, vm) = open { c ->
            c.get(SettingsRepository::class.java).editProfile { p, prefix -> p[androidx.datastore.preferences.core.stringPreferencesKey(prefix + "player_engine_series")] = "vlc" }
        }
        val error = "VLC native libraries not available"
        // The error is searched in the main root, not in a dialog.
        waitFor { error in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        assertTrue(texts(root.semanticsOwner.unmergedRootSemanticsNode).toString(), error in texts(root.semanticsOwner.unmergedRootSemanticsNode))
        // No ExoPlayer was created for the route.
        assertNull(vm.playerHolder)
    }
}

/** [seconds] of 8 kHz mono mu-law silence as a WAV file (the player tests' local media). */
fun wav(seconds: Int): okio.Buffer {
    // One byte per sample at 8000 samples a second; wav(30) gives 240000 bytes.
    val data = 8000 * seconds
    // A 44-byte header in little-endian order, the byte order WAV fields use.
    val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
    // The RIFF size, 36 + data, is the file's length minus the 8 bytes of the RIFF id and the size
    // field itself.
    header.put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16)
        .putShort(7).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
        .put("data".toByteArray()).putInt(data)
    // The header is followed by the sample bytes, all set to one value.
    return okio.Buffer().write(header.array()).write(ByteArray(data) { 0xFF.toByte() })
}
