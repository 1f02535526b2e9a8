/*
 * Each test composes one screen in a Robolectric ComponentActivity. The ChannelViewModel behind it
 * comes from the component's Hilt view-model map and is stored in a ViewModelStoreOwner, which is
 * provided as LocalViewModelStoreOwner so that the composables asking for a ChannelViewModel
 * receive that instance. The data a screen shows is put in place before show is called: stored
 * rows synced, the demo account synced, or a mock server and native shadows set up for the
 * download. Loading is asynchronous, so idleUntil keeps pumping the UI until the expected text
 * appears, and only then do click and the assertions run.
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
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Catch-up on screen: the replay tab lists a stored catch-up channel whose click opens its replay details; the details list the (demo)
 * channel's programmes and a click opens one; a past programme's download there is stored and marked downloaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReplayTabTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent

    @Before
    fun setUp() {
        readyWorkManager(context)
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).allowMainThreadQueries().build()
        // The component is built over the same database the tests write to, so the view model sees
        // those rows.
        component = testComponent(context, db)
    }

    @After
    fun tearDown() { closeCompose(); db.close() }

    /**
     * Clearing the DataStore keeps settings from an earlier test out of this one; the id comes
     * back once the account is active and the first value of the settings flow has been read.
     */
    private fun activate(account: AccountEntity): Long = runBlocking {
        context.dataStore.edit { it.clear() }
        val id = component.activeAccount(account)
        component.get(SettingsRepository::class.java).prefs.first()
        id
    }

    /**
     * The loop ends when done is true or after ten seconds, without failing; the assertion that
     * follows reports a timeout. Each round applies snapshot writes, runs 20 ms of main-looper
     * work and lays out the root so new nodes appear in semantics, then sleeps so work off the
     * main thread can progress.
     */
    private fun idleUntil(root: RootForTest, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && !done()) {
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            root.measureAndLayoutForTest(); Thread.sleep(20)
        }
    }

    /**
     * Depth-first search for the first clickable node with a text ending in the label, so a title
     * shown after a prefix still matches; if none is found, the !! throws.
     */
    private fun click(root: RootForTest, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && texts(node).any { it.endsWith(text) }) node
            else node.children.firstNotNullOfOrNull { find(it) }
        find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * The view model is created once from the Hilt map and handed out by the factory. The UI
     * dispatcher is resumed before content is set, and the returned view is the first child of the
     * first child of the content view, which the cast requires to be the composition's
     * RootForTest.
     */
    private fun show(content: @androidx.compose.runtime.Composable () -> Unit): RootForTest {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        val model = built.hiltViewModelMap[ChannelViewModel::class.java]!!.get() as ChannelViewModel
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // This lookup only puts the model into the owner's store; its result is not needed.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[ChannelViewModel::class.java]
        resumeUiDispatcher()
        activity.setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { MaterialTheme { content() } } }
        return (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    }

    @Test
    fun aStoredReplayChannelIsListedAndOpensItsDetails() {
        val id = activate(panelAccount("127.0.0.1"))
        runBlocking {
            CategoryDao(db).insertLive(listOf(CategoryEntry(id, "1", "News")))
            db.writeRow("INSERT INTO channels (accountId, streamId, num, name, streamIcon, categoryId, tvArchive, tvArchiveDuration, normalizedName) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                id, 101, 1, "BBC One", "", "1", 1, 3, "bbc one")
            // The channel row and its News category have to be stored before the sync turns them
            // into a replay channel the tab can list.
            assertEquals(Unit, component.get(IptvRepository::class.java).syncChannelList(null))
        }
        val opened = mutableListOf<ReplayChannel>()
        // The click callback records each channel the tab opens.
        val root = show { ReplayTab.Content(routeViewModel<ChannelViewModel>()) { opened.add(it) } }
        idleUntil(root) { "BBC One" in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        // On failure the message shows every text on screen.
        assertTrue(texts(root.semanticsOwner.unmergedRootSemanticsNode).toString(), "News" in texts(root.semanticsOwner.unmergedRootSemanticsNode))
        click(root, "BBC One")
        // The opened channel carries both the stream id and the account it belongs to.
        assertEquals(listOf(101 to id), opened.map { it.streamId to it.accountId })
    }

    @Test
    fun aChannelsPastProgrammeOpensTheReplay() {
        val id = activate(panelAccount("demo.local"))
        runBlocking { assertEquals(Unit, component.get(IptvRepository::class.java).syncChannelList(id)) }
        val opened = mutableListOf<List<Any>>()
        val root = show {
            // The callback records start and end as Longs, together with the day, the index and
            // the channel name.
            StreamScreen.Content(960001, id, null, { Unit }, StreamFunction { start, end, day, index, name, _ -> opened.add(listOf(start.toLong(), end.toLong(), day, index, name)) }, null)
        }
        // the channel (its name) and its programmes load apart
        idleUntil(root) { texts(root.semanticsOwner.unmergedRootSemanticsNode).let { t -> "Demo Replay Channel 1" in t && t.any { it.endsWith("Demo Replay Show B") } } }
        assertTrue("Demo Replay Channel 1" in texts(root.semanticsOwner.unmergedRootSemanticsNode))
        click(root, "Demo Replay Show B")
        assertEquals("Demo Replay Channel 1", opened.single()[4])
        // Start and end are in milliseconds here: the end may not lie more than one second past
        // the current clock.
        assertTrue((opened.single()[0] as Long) < (opened.single()[1] as Long) && (opened.single()[1] as Long) <= System.currentTimeMillis() + 1000)
    }

    @Test
    @Config(shadows = [ShadowNativeBridge::class])
    fun aPastProgrammesDownloadIsStoredAndMarked() {
        // The listed programme runs from now − 7200 to now − 6600 seconds: 600 seconds, stored
        // below as 10 minutes.
        val now = System.currentTimeMillis() / 1000
        // 40,000 bytes in a repeating pattern of 97 values, so a truncated or reordered file fails
        // the byte comparison.
        val payload = ByteArray(40_000) { (it % 97).toByte() }
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            // Every path other than player_api.php, the time-shift link included, is answered with
            // the payload.
            override fun dispatch(request: RecordedRequest) = if (request.requestUrl!!.encodedPath != "/player_api.php") MockResponse().setBody(Buffer().write(payload))
                else MockResponse().addHeader("Content-Type", "application/json").setBody("{\"epg_listings\":[{\"id\":\"x1\",\"channel_id\":\"101\"," +
                    "\"title\":\"TmV3cw==\",\"start_timestamp\":${now - 7200},\"stop_timestamp\":${now - 6600},\"has_archive\":1}]}")
        }
        server.start()
        // The native builders: the panel's listing request, and the replay's time-shift link on the same server.
        ShadowNativeBridge.builder = { f -> mapOf("0" to "player_api.php", "action" to "get_simple_data_table", "stream_id" to f[3]!!) }
        // Same server, so the download fetches the payload.
        ShadowNativeBridge.query = { f -> mapOf("0" to server.url("/timeshift/${f[5]}/${f[7]}.ts").toString()) }
        // This test sets the shadows and the server itself, so the finally block resets them even
        // when an assertion fails.
        try {
            val id = activate(AccountEntity(0L, 1L, AccountType.XTREAM, "Panel", "http", "127.0.0.1", server.port, null, "user", "pass", null, null,
                null, null, null, null, null, null, null, null, null, null, null, 1, "Active", null, false, null, null, null, null, null, null, 0L))
            val root = show { StreamScreen.Content(101, id, null, { Unit }, StreamFunction { _, _, _, _, _, _ -> }, null) }
            idleUntil(root) { "Download" in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
            click(root, "Download")
            idleUntil(root) { "Downloaded" in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
            // The download manager's database must hold exactly one replay download.
            val row = runBlocking { component.get(DownloadManager::class.java).database.ofType(DownloadContentType.REPLAY) }.single()
            assertEquals(listOf(101, now - 7200, 10, DownloadStatus.COMPLETED), listOf(row.contentId, row.replayStartUnix, row.replayDurationMinutes, row.status))
            assertEquals("News", row.title)
            assertTrue(java.io.File(row.filePath!!).readBytes().contentEquals(payload))
        } finally {
            ShadowNativeBridge.builder = null
            ShadowNativeBridge.query = null
            server.shutdown()
        }
    }
}
