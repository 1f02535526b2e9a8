package app.core

import android.os.Looper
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs

/** Job 11: one EPG source's sync (EpgSyncJob kind 1) downloads its guide from a local host and imports it for the active account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EpgSourceSyncTest {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()

    @After
    fun tearDown() {
        db.close()
        server.shutdown()
    }

    @Test
    fun sourceSyncImportsTheGuideOfTheActiveAccount() {
        try { WorkManager.getInstance(context) } catch (e: IllegalStateException) { WorkManager.initialize(context, Configuration.Builder().build()) }
        ShadowStatFs.registerStats(context.cacheDir, 100_000, 100_000, 100_000)
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        val start = System.currentTimeMillis() / 3_600_000L * 3_600_000L + 3_600_000L
        val t = { ms: Long -> java.text.SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(java.util.Date(ms)) + " +0000" }
        server.enqueue(MockResponse().setBody("<?xml version=\"1.0\"?>\n<!-- ${"x".repeat(1200)} -->\n<tv><channel id=\"bbc1.uk\"><display-name>BBC One</display-name></channel>" +
            "<programme channel=\"bbc1.uk\" start=\"${t(start)}\" stop=\"${t(start + 3_600_000L)}\"><title>News</title></programme></tv>"))
        val sources = EpgSourceDao(db)
        val api = RemoteChannelApi(db)
        val prefs = PreferenceStore(context)
        val settings = SettingsRepository(context, prefs, FeatureFlags())
        val groups = ChannelGroupsRepository2(settings)
        val repository = ChannelRepository(api, ChannelGroupsRepository(db), sources, EpgScheduler(context), ChannelSyncRepository(db, prefs),
            groups, EpgFileImporter(sources, api, groups, HttpHolder("okhttp", okhttp3.Dns.SYSTEM)), db, context, IoDispatcher,
            PlaylistSelectionSource(db), PlaylistSource(db), CacheLoader2(db), CacheSource2(db), FeatureFlags())
        val store = SyncPreferenceStore(context)
        val sourceId = runBlocking {
            db.writeRow("INSERT INTO channels (accountId, streamId, name, epgChannelId, originalEpgChannelId) VALUES (?, ?, ?, ?, ?)",
                1L, 101, "BBC One", EpgMatcher.epgKeyWithIndex(101, 1L), "bbc1.uk")
            store.setCurrentStream(1L)
            val id = sources.insert(EpgSourceEntity(0L, 1L, server.url("/guide.xml").toString(), true, "ALL", 0L, "pending", null, 0, 0, null, 0, false, false))
            sources.insertMappings(listOf(EpgChannelMapping(id, "bbc1.uk", "_titan_epg_1_101", true)))
            id
        }
        val manager = SyncManager(EpgCache(db), repository, ChannelDao(db), CategoryRepository(db), store, settings,
            EpgSyncScheduler(ChannelSyncRepository(db, prefs), store, WorkManager.getInstance(context)))

        runBlocking {
            // The sources screen keeps the active account subscribed; the job reads it from there.
            val watcher = launch { manager.latestVersion.collect {} }
            while (manager.latestVersion.value == null) { shadowOf(Looper.getMainLooper()).idle(); delay(10) }
            EpgSyncJob(1, 0L, sourceId, 0, null, manager).run(null)
            watcher.cancel()
        }

        assertEquals("/guide.xml", server.takeRequest().path)
        assertEquals(listOf("_titan_epg_1_101|News"), runBlocking { db.readRows("SELECT channelId, title FROM epg") { "${it.getText(0)}|${it.getText(1)}" } })
        assertEquals("success|1", runBlocking { db.readRows("SELECT syncStatus, matchedCount FROM epg_sources WHERE id = ?", sourceId) { "${it.getText(0)}|${it.getLong(1)}" }.single() })
        assertEquals(null, manager.syncingSource.value)
    }
}
