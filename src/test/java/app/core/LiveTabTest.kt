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
import androidx.datastore.preferences.core.edit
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import java.util.SimpleTimeZone
import java.util.TimeZone
import org.robolectric.shadows.ShadowDialog
import tv.iptvtitan.app.R

/** The TV tab (LiveTab.route over ListItemsContent and LiveChannelViewModel as the factory makes it): stored channels are listed and a click tunes to one, plays it and shows it with its programme now and next; its previous/next buttons zap. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiveTabTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    private var account = 0L
    private val now = System.currentTimeMillis()
    // the M3U channels' own addresses: a WAV each
    private val server = MockWebServer().apply { dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest) = MockResponse().setHeader("Content-Type", "audio/wav").setBody(wav(30))
    } }

    @Before
    fun setUp() = runBlocking {
        readyWorkManager(context)
        context.dataStore.edit { it.clear() }
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        component = testComponent(context, db)
        account = component.activeAccount(AccountEntity(0L, 1L, AccountType.M3U, "List", null, null, 0, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, 1, "Active", null, false, null, null, null, null, null, null, 0L))
        db.writeRow("INSERT INTO live_categories (accountId, category_id, category_name) VALUES (?, ?, ?)", account, "1", "News")
        for ((streamId, name) in listOf(101 to "BBC One", 102 to "CNN")) {
            db.writeRow("INSERT INTO channels (accountId, streamId, num, name, normalizedName, categoryId, epgChannelId, directSource) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                account, streamId, streamId - 100, name, name.lowercase(), "1", "ch$streamId", server.url("/$streamId.wav").toString())
        }
        for ((title, start) in listOf("World News" to now - 600_000, "Weather" to now + 1_200_000)) {
            db.writeRow("INSERT INTO epg (eventId, channelId, title, startTimestamp, stopTimestamp) VALUES (?, 'ch102', ?, ?, ?)", title, title, start, start + 1_800_000)
        }
    }

    @After
    fun tearDown() {
        closeCompose()
        db.close()
        server.shutdown()
    }

    /** Idles the main looper, laying the root out each time (Robolectric runs no traversal for the lazy lists' remeasure). */
    private fun idleUntil(root: RootForTest, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && !done()) {
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            root.measureAndLayoutForTest(); Thread.sleep(20)
        }
    }

    /** [content] over LiveChannelViewModel as the factory makes it: the model and the root. */
    private fun show(content: @androidx.compose.runtime.Composable (NavigationHost) -> Unit): Pair<LiveChannelViewModel, RootForTest> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = NavigationHost(activity)
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        val model = built.hiltViewModelMap[LiveChannelViewModel::class.java]!!.get() as LiveChannelViewModel
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[LiveChannelViewModel::class.java]
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { MaterialTheme { content(host) } }
        }
        return model to (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    }

    /** The Compose root under [v] (a dialog's window). */
    private fun rootIn(v: android.view.View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rootIn(g.getChildAt(it)) } }

    /** Clicks the deepest node under [root] with a click action whose texts hold [label] (not a clickable parent of it). */
    private fun tap(root: RootForTest, label: String) {
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) }
        find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun storedChannelsAreListedAndAClickTunesToOneAndPlaysIt() {
        val (model, root) = show { LiveTab.route(it, null) }
        idleUntil(root) { texts(root.semanticsOwner.unmergedRootSemanticsNode).containsAll(listOf("2  CNN", "News")) }
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), "1  BBC One" in shown && "2  CNN" in shown && "News" in shown)

        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && "2  CNN" in texts(node)) node
            else node.children.firstNotNullOfOrNull { find(it) }
        find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil(root) { model.currentChannel.value?.streamId == 102 && "CNN" in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        assertEquals("CNN", model.currentChannel.value?.name)
        assertEquals(account, model.currentChannel.value?.playlistId)
        assertTrue("CNN" in texts(root.semanticsOwner.unmergedRootSemanticsNode))
        // the view model's player plays the channel's own address, and is released when the tab leaves
        waitFor { model.player?.isPlaying == true }
        assertEquals(server.url("/102.wav").toString(), model.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(androidx.media3.common.Player.STATE_READY, model.player!!.playbackState)
        // the playing channel's programme now and the next, under its name
        val guide = listOf("World News" to now - 600_000, "Weather" to now + 1_200_000).map { (title, start) -> EpgEvent.EpgTime.formatTime(0, start, false) + " \u00b7 " + title }
        idleUntil(root) { texts(root.semanticsOwner.unmergedRootSemanticsNode).containsAll(guide) }
        assertTrue(texts(root.semanticsOwner.unmergedRootSemanticsNode).containsAll(guide))
        ((root as android.view.View).context as ComponentActivity).setContent {}
        waitFor { model.player == null }
        assertTrue(model.playerReleased && model.player == null)
    }

    @Test
    fun nextAndPreviousUnderThePlayerZapThroughTheListedChannelsWrappingAround() {
        val (model, root) = show { LiveTab.route(it, null) }
        idleUntil(root) { "2  CNN" in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        // tuned to [id]: the zap's index (the list's order) and the player's media item, the channel's own address
        fun tunedTo(id: Int) = model.currentChannelIndex.value == id - 101 &&
            model.player?.currentMediaItem?.localConfiguration?.uri.toString() == server.url("/$id.wav").toString()
        model.seekTo(101, account)
        idleUntil(root) { tunedTo(101) }
        // Next from BBC One (the first) tunes to CNN; Previous goes back, and from the first wraps to the last
        for ((label, id) in listOf(R.string.next_channel to 102, R.string.previous_channel to 101, R.string.previous_channel to 102)) {
            fun find(node: SemanticsNode): SemanticsNode? = if (node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(context.getString(label)) == true &&
                node.config.getOrNull(SemanticsActions.OnClick) != null) node else node.children.firstNotNullOfOrNull { find(it) }
            find(root.semanticsOwner.rootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
            idleUntil(root) { tunedTo(id) }
            assertTrue(tunedTo(id))
            assertEquals(id, model.currentChannel.value?.streamId)
        }
    }

    @Test
    @Config(qualifiers = "h1000dp") // the guide's four programmes all in view
    fun thePlayingChannelsGuideShowsItsProgrammesAndAFinishedOneWithCatchUpOpensTheReplay() {
        val zone = TimeZone.getDefault()
        // local noon now: the last and the next hour's programmes are all on the guide's tab of today
        TimeZone.setDefault(SimpleTimeZone((43_200_000 - now % 86_400_000).toInt(), "noon"))
        try {
            // the demo account's catch-up listing of stream 960001 (shows A, B, C in the last 90 minutes, with archive) beside ch102's stored guide
            val demo = runBlocking {
                component.activeAccount(panelAccount("demo.local")).also { db.writeRow("INSERT INTO channels (accountId, streamId, num, name, " +
                    "normalizedName, categoryId, epgChannelId, tvArchive) VALUES (?, 960001, 1, 'Demo', 'demo', '1', 'ch102', 1)", it) }
            }
            val routes = mutableListOf<String>()
            val (model, root) = show { LiveTab.Content(routeViewModel(), {}, { r -> routes.add(r) }) }
            model.seekTo(960001, demo)
            val label = context.getString(R.string.tv_guide)
            waitFor { clickable(root, label) != null }
            clickable(root, label)!!.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor { ShadowDialog.getLatestDialog() != null }
            val guide = rootIn(ShadowDialog.getLatestDialog()!!.window!!.decorView)!!
            // the listing's programmes and the stored one that none of them overlaps
            waitFor { texts(guide.semanticsOwner.unmergedRootSemanticsNode).containsAll(listOf("Demo", "Weather", "Demo Replay Show B")) }
            val shown = texts(guide.semanticsOwner.unmergedRootSemanticsNode)
            assertTrue(shown.toString(), shown.containsAll(listOf("Demo", "Weather", "Demo Replay Show B")) && "World News" !in shown)
            clickable(guide, "Demo Replay Show B")!!.config[SemanticsActions.OnClick].action!!.invoke()
            // the replay player's route: the show's start and end in ms, its title and description, the account
            val (start, end) = Regex("replay_player/960001/(\\d+)/(\\d+)\\?channelName=Demo%20Replay%20Show%20B&description=.+&accountId=$demo").matchEntire(routes.single())!!.destructured
            assertEquals(1_800_000L, end.toLong() - start.toLong())
            assertTrue(start, start.toLong() in now - 3_700_000..now - 3_500_000)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    @Config(qualifiers = "h1000dp") // the list in view below the playing channel's player
    fun aLongPressedChannelIsRenamedWithAnAddressLogoThenResetAndUnpaidNothingIsStored() {
        // a guide source whose stored XMLTV channel list gives an icon to the channel mapped to CNN's guide key
        runBlocking {
            db.writeRow("INSERT INTO epg_sources (id, accountId, url, isEnabled, lastSyncTimestamp, matchedCount, totalSelected, xmltvChannelsJson, " +
                "epgOffsetMinutes, useLogos, isProvider) VALUES (1, ?, 'http://guide', 1, 0, 1, 1, ?, 0, 1, 0)", account, """[{"id":"cnn.us","icon":"http://logos/cnn.png"}]""")
            db.writeRow("INSERT INTO epg_channel_mappings (sourceId, externalChannelId, localEpgChannelId, isManual) VALUES (1, 'cnn.us', 'ch102', 0)")
        }
        val features = component.get(FeatureFlags::class.java).apply { flags.value = true }
        val (model, root) = show { LiveTab.route(it, null) }
        model.seekTo(102, account)
        val logo = "https://logos.test/cnn.png"
        fun listed() = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        fun stored() = runBlocking { db.readRows("SELECT name, streamIcon FROM channels WHERE streamId = 102") { it.getText(0) to if (it.isNull(1)) null else it.getText(1) }.single() to
            model.channelEdit(model.currentChannel.value!!)?.let { listOf(it.customName, it.customIcon, it.originalName, it.originalIcon) } }
        // long-presses [label]'s channel: its edit dialog, and the dialog's text fields (the name, then the address once URL is chosen)
        fun edit(label: String): Pair<RootForTest, () -> List<SemanticsNode>> {
            val before = ShadowDialog.getLatestDialog()
            idleUntil(root) { clickable(root, label) != null }
            clickable(root, label)!!.config[SemanticsActions.OnLongClick].action!!.invoke()
            waitFor { ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } }
            val dialog = rootIn(ShadowDialog.getLatestDialog()!!.window!!.decorView)!!
            fun fields(node: SemanticsNode = dialog.semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> =
                (if (SemanticsProperties.EditableText in node.config) listOf(node) else emptyList()) + node.children.flatMap { fields(it) }
            return dialog to { fields() }
        }
        fun type(field: SemanticsNode, text: String) = field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        fun closed() = waitFor { !ShadowDialog.getLatestDialog()!!.isShowing }

        // the dialog over CNN: its title, the provider's name as the name's hint (shown once focused) and the guide's logo as an option
        var (dialog, fields) = edit("2  CNN")
        val shown = texts(dialog.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), shown.containsAll(listOf(context.getString(R.string.edit_channel), "CNN", context.getString(R.string.logo_source_epg))))
        fields().single().config[SemanticsActions.RequestFocus].action!!.invoke()
        waitFor { "CNN" in texts(fields().single()) }
        assertTrue(texts(fields().single()).toString(), "CNN" in texts(fields().single()))
        // renamed with an address as its logo: the list and the playing channel's title show the name; the edit keeps the provider's
        type(fields().single(), "CNN International")
        tap(dialog, context.getString(R.string.logo_source_url))
        waitFor { fields().size == 2 }
        type(fields()[1], logo)
        tap(dialog, context.getString(R.string.save))
        closed()
        idleUntil(root) { "2  CNN International" in listed() && model.currentChannel.value?.name == "CNN International" }
        assertEquals(("CNN International" to logo) to listOf("CNN International", logo, "CNN", null), stored())
        assertTrue(listed().toString(), "2  CNN International" in listed() && "CNN International" in listed())

        // Reset brings the provider's name back and deletes the edit
        dialog = edit("2  CNN International").first
        tap(dialog, context.getString(R.string.reset))
        closed()
        idleUntil(root) { "2  CNN" in listed() }
        assertEquals(("CNN" to null) to null, stored())

        // unpaid, a save stores nothing
        features.flags.value = false
        edit("2  CNN").let { (unpaid, unpaidFields) -> type(unpaidFields().single(), "CNN 2"); tap(unpaid, context.getString(R.string.save)) }
        closed()
        Thread.sleep(500); idleUntil(root) { true }
        assertEquals(("CNN" to null) to null, stored())
        assertTrue(listed().toString(), "2  CNN" in listed())
    }
}
