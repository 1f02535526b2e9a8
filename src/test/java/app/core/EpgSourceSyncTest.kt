package app.core

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import tv.iptvtitan.app.R

/** The EPG sources screen (EpgSourcesScreen over EpgContentLambda), a source's enable switch and one source's sync (EpgSyncJob kind 1) from a local host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EpgSourceSyncTest {
    /**
     * Port 0 lets the system pick a free port; server.url gives the full address later.
     */
    private val server = MockWebServer().apply { start(java.net.InetAddress.getByName("127.0.0.1"), 0) }
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
    private val sources = EpgSourceDao(db)
    private val prefs = PreferenceStore(context)
    private val settings = SettingsRepository(context, prefs, FeatureFlags())
    private val store = SyncPreferenceStore(context)

    @After
    fun tearDown() {
        closeCompose()
        db.close()
        server.shutdown()
    }

    /** The guide sync view model over the stored account 1 (made active) and its source at the local host. */
    private fun manager(): Pair<SyncManager, Long> {
        // WorkManager.getInstance throws IllegalStateException until WorkManager has been
        // initialised, so the first call in the process sets it up with a default Configuration.
        try { WorkManager.getInstance(context) } catch (e: IllegalStateException) { WorkManager.initialize(context, Configuration.Builder().build()) }
        val api = RemoteChannelApi(db)
        val groups = EpgImportSettings(settings)
        val repository = ChannelRepository(api, ChannelGroupsRepository(db), sources, EpgScheduler(context), ChannelSyncRepository(db, prefs),
            groups, EpgFileImporter(sources, api, groups, HttpHolder("okhttp", okhttp3.Dns.SYSTEM)), db, context, IoDispatcher,
            PlaylistSelectionSource(db), PlaylistSource(db), CustomCategoryItemSource(db), FavoriteChannelsSource(db), FeatureFlags())
        val sourceId = runBlocking {
            // Channel 101 is stored under epgKeyWithIndex(101, 1L), the key the mapping below
            // targets and the key the imported programme is expected under.
            db.writeRow("INSERT INTO channels (accountId, streamId, name, epgChannelId, originalEpgChannelId) VALUES (?, ?, ?, ?, ?)",
                1L, 101, "BBC One", EpgMatcher.epgKeyWithIndex(101, 1L), "bbc1.uk")
            // Makes account 1 the current stream, which the sync test reaches through the
            // latestVersion subscription.
            store.setCurrentStream(1L)
            val id = sources.insert(EpgSourceEntity(0L, 1L, server.url("/guide.xml").toString(), true, "ALL", 0L, "pending", null, 0, 0, null, 0, false, false))
            sources.insertMappings(listOf(EpgChannelMapping(id, "bbc1.uk", "_titan_epg_1_101", true)))
            id
        }
        // Returns the manager together with the source's row id, so tests can run its sync and
        // query its row.
        return SyncManager(EpgCache(db), repository, ChannelDao(db), CategoryRepository(db), store, settings,
            EpgSyncScheduler(ChannelSyncRepository(db, prefs), store, WorkManager.getInstance(context))) to sourceId
    }

    @Test
    fun sourceSyncImportsTheGuideOfTheActiveAccount() {
        // Registers 100,000 total, free and available blocks for the cache directory with
        // Robolectric's StatFs shadow, so space queries there report room.
        ShadowStatFs.registerStats(context.cacheDir, 100_000, 100_000, 100_000)
        // The next whole hour (10:37 gives 11:00), so the single programme lies in the near
        // future.
        val start = System.currentTimeMillis() / 3_600_000L * 3_600_000L + 3_600_000L
        val t = { ms: Long -> java.text.SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(java.util.Date(ms)) + " +0000" }
        // The XML comment pads the body by 1,200 characters before <tv>.
        server.enqueue(MockResponse().setBody("<?xml version=\"1.0\"?>\n<!-- ${"x".repeat(1200)} -->\n<tv><channel id=\"bbc1.uk\"><display-name>BBC One</display-name></channel>" +
            "<programme channel=\"bbc1.uk\" start=\"${t(start)}\" stop=\"${t(start + 3_600_000L)}\"><title>News</title></programme></tv>"))
        val (manager, sourceId) = manager()

        runBlocking {
            // The sources screen keeps the active account subscribed; the job reads it from there.
            val watcher = launch { manager.latestVersion.collect {} }
            // Idles the main looper in 10 ms steps until latestVersion has a value, so the job
            // starts with the active account known.
            while (manager.latestVersion.value == null) { shadowOf(Looper.getMainLooper()).idle(); delay(10) }
            EpgSyncJob(1, 0L, sourceId, 0, null, manager).run(null)
            watcher.cancel()
        }

        // Exactly one request is taken, and it asks for the source's path.
        assertEquals("/guide.xml", server.takeRequest().path)
        // The one programme is stored under the mapped channel key.
        assertEquals(listOf("_titan_epg_1_101|News"), runBlocking { db.readRows("SELECT channelId, title FROM epg") { "${it.getText(0)}|${it.getText(1)}" } })
        // The source row records success and one matched channel.
        assertEquals("success|1", runBlocking { db.readRows("SELECT syncStatus, matchedCount FROM epg_sources WHERE id = ?", sourceId) { "${it.getText(0)}|${it.getLong(1)}" }.single() })
        // The syncing marker is back to null once the job returns.
        assertEquals(null, manager.syncingSource.value)
    }

    @Test
    fun sourcesScreenShowsTheStoredSourceAndSelectsIt() {
        val (manager, _) = manager()
        val picked = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent { MaterialTheme { EpgSourcesScreen.Content(manager) { picked += it.url } } }
        val url = server.url("/guide.xml").toString()
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // The list fills asynchronously, so wait until the source's URL is shown.
        waitFor { url in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), shown.containsAll(listOf(activity.getString(R.string.epg_manage_sources), url)))

        // Takes the first node, depth-first, that has a click action and shows the URL; clicking
        // it must hand exactly that source to the callback.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && url in texts(node)) node else node.children.firstNotNullOfOrNull { find(it) }
        find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(url), picked)
    }

    @Test
    fun sourceSwitchTurnsTheStoredSourceOff() {
        val (manager, sourceId) = manager()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent { MaterialTheme { EpgSourcesScreen.Content(manager) {} } }
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // Takes the first node, depth-first, that has a toggleable state; the test relies on the
        // source's switch being the only such node.
        fun switch(node: SemanticsNode = root.semanticsOwner.unmergedRootSemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.ToggleableState) != null) node else node.children.firstNotNullOfOrNull { switch(it) }
        // The source is stored enabled, so once loaded the switch shows On.
        waitFor { switch()?.config?.get(SemanticsProperties.ToggleableState) == ToggleableState.On }
        switch()!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The switch is polled until it shows Off, since the change goes through the view model
        // and comes back to the screen asynchronously.
        waitFor { switch()?.config?.get(SemanticsProperties.ToggleableState) == ToggleableState.Off }
        assertEquals(ToggleableState.Off, switch()!!.config[SemanticsProperties.ToggleableState])
        // The stored row follows the switch: isEnabled is 0.
        assertEquals(listOf(0L), runBlocking { db.readRows("SELECT isEnabled FROM epg_sources WHERE id = ?", sourceId) { it.getLong(0) } })
    }
}
