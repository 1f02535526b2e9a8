package app.core

import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * An XMLTV guide (gzipped) fetched from a local host is imported for an EPG source by
 * EpgImportJob through ChannelRepository: its channels are bound to the account's stored channels
 * through the source's mappings, programmes stored under the channels' guide keys with the source's
 * offset, the guide's channel list cached and the source's status recorded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EpgImportJobTest {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var sources: EpgSourceDao
    private lateinit var repository: ChannelRepository
    private val hour = 3_600_000L
    /**
     * The current time rounded down to the hour, plus one hour, so every programme lies ahead: a
     * clock at 10:20 gives 11:00.
     */
    private val base = System.currentTimeMillis() / hour * hour + hour
    /**
     * Times are formatted in UTC as 14 digits, and t() appends " +0000" after them.
     */
    private val fmt = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private fun t(ms: Long) = fmt.format(Date(ms)) + " +0000"

    /**
     * Two channels and three programmes. The third is on other.fr, which has no channel entry and
     * no mapping and must not be imported. The 3000 hex digits in the leading XML comment come
     * from a fixed seed, so the text is the same on every run.
     */
    private val guide = """<?xml version="1.0" encoding="UTF-8"?>
<!-- ${java.util.Random(1).let { r -> (1..3000).map { "0123456789abcdef"[r.nextInt(16)] }.joinToString("") }} -->
<tv>
  <channel id="bbc1.uk"><display-name lang="en">BBC One</display-name><icon src="http://127.0.0.1/bbc.png"/></channel>
  <channel id="cnn.us"><display-name>CNN</display-name></channel>
  <programme channel="bbc1.uk" start="${t(base)}" stop="${t(base + hour)}"><title>News</title><desc>Headlines</desc></programme>
  <programme channel="cnn.us" start="${t(base + hour)}" stop="${t(base + 2 * hour)}"><title>Live</title></programme>
  <programme channel="other.fr" start="${t(base)}" stop="${t(base + hour)}"><title>Unmatched</title></programme>
</tv>
"""

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        sources = EpgSourceDao(db)
        val api = RemoteChannelApi(db)
        val settings = EpgImportSettings(SettingsRepository(context, PreferenceStore(context), FeatureFlags()))
        repository = ChannelRepository(
            api, ChannelGroupsRepository(db), sources, EpgScheduler(context), ChannelSyncRepository(db, PreferenceStore(context)),
            settings, EpgFileImporter(sources, api, settings, HttpHolder("okhttp", okhttp3.Dns.SYSTEM)), db, context, IoDispatcher, PlaylistSelectionSource(db),
            PlaylistSource(db), CustomCategoryItemSource(db), FavoriteChannelsSource(db), FeatureFlags(),
        )
        runBlocking {
            // As the Xtream import stores them: the guide key built from account and stream, the tvg-id beside it.
            for ((id, name, tvgId) in listOf(kotlin.Triple(101, "BBC One", "bbc1.uk"), kotlin.Triple(102, "CNN", "cnn.us"), kotlin.Triple(103, "Radio", null))) {
                // Channel 103 is stored with neither a guide key nor a tvg-id.
                db.writeRow("INSERT INTO channels (accountId, streamId, name, epgChannelId, originalEpgChannelId) VALUES (?, ?, ?, ?, ?)",
                    1L, id, name, if (tvgId == null) null else EpgMatcher.epgKeyWithIndex(id, 1L), tvgId)
            }
        }
    }

    @After
    fun tearDown() {
        db.close()
        server.shutdown()
    }

    /**
     * Stores a source with the given offset in minutes and the server's guide URL, adds two manual
     * mappings, and returns the stored source carrying its new id.
     */
    private fun source(offsetMinutes: Int): EpgSourceEntity = runBlocking {
        val s = EpgSourceEntity(0L, 1L, server.url("/guide.xml.gz").toString(), true, "ALL", 0L, "pending", null, 0, 0, null,
            offsetMinutes, false, false)
        val id = sources.insert(s)
        // The user's manual mappings of the guide's channels to the account's channels.
        sources.insertMappings(listOf(EpgChannelMapping(id, "bbc1.uk", "_titan_epg_1_101", true), EpgChannelMapping(id, "cnn.us", "_titan_epg_1_102", true)))
        EpgSourceEntity.copy(s, id, null, null, 4 or 16 or 64)
    }

    /**
     * Saves the response body whatever its status code, so a 404 page ends up in the file just
     * like a guide.
     */
    private fun download(path: String): File {
        val file = File.createTempFile("guide", ".xml", context.cacheDir)
        OkHttpClient().newCall(Request.Builder().url(server.url(path)).build()).execute().use { resp ->
            file.outputStream().use { resp.body!!.byteStream().copyTo(it) }
        }
        return file
    }

    /**
     * Reads a source's row as "syncStatus|matchedCount|totalSelected|lastError", with a null error
     * giving an empty last field, as in "success|2|2|". single() throws if the id has no row.
     */
    private fun status(id: Long): String = runBlocking {
        db.readRows("SELECT syncStatus, matchedCount, totalSelected, lastError FROM epg_sources WHERE id = ?", id) {
            "${it.getText(0)}|${it.getLong(1)}|${it.getLong(2)}|${if (it.isNull(3)) "" else it.getText(3)}"
        }.single()
    }

    @Test
    fun gzippedGuideIsImportedForMappedChannelsWithOffset() {
        val gz = Buffer()
        GZIPOutputStream(gz.outputStream()).use { it.write(guide.toByteArray()) }
        server.enqueue(MockResponse().setHeader("Content-Type", "application/gzip").setBody(gz))
        val src = source(-90)
        val file = download("/guide.xml.gz")

        val result: Result<EpgMatchResult> = runBlocking { EpgImportJob(file, repository, src, 1L).run() }

        assertTrue(result.toString(), result.isSuccess)
        assertEquals(setOf(101, 102), result.getOrNull()!!.matchedChannels)
        // -90 minutes is -5,400,000 ms, so News is expected to start at base - 5,400,000.
        val offset = -90 * 60_000L
        val rows = runBlocking {
            db.readRows("SELECT channelId, title, startTimestamp, stopTimestamp FROM epg ORDER BY startTimestamp") {
                "${it.getText(0)}|${it.getText(1)}|${it.getLong(2)}|${it.getLong(3)}"
            }
        }
        // Ordered by start, News comes before Live, and nothing from other.fr appears.
        assertEquals(listOf(
            "_titan_epg_1_101|News|${base + offset}|${base + hour + offset}",
            "_titan_epg_1_102|Live|${base + hour + offset}|${base + 2 * hour + offset}",
        ), rows)
        assertEquals("success|2|2|", status(src.id))
        val cached = runBlocking { db.readRows("SELECT xmltvChannelsJson FROM epg_sources WHERE id = ?", src.id) { it.getText(0) }.single() }
        assertTrue(cached, cached.contains("\"id\":\"bbc1.uk\"") && cached.contains("bbc.png"))
        // The job removes the file it was given once the import is done.
        assertFalse(file.exists())
    }

    @Test
    fun anAutomaticMappingSurvivesTheImport() {
        // Served as plain XML without gzip, through the same import path.
        server.enqueue(MockResponse().setBody(guide))
        val src = source(0)
        runBlocking { sources.insertMappings(listOf(EpgChannelMapping(src.id, "bbc1.uk", "_titan_epg_1_101", false))) }
        val result = runBlocking { EpgImportJob(download("/guide.xml"), repository, src, 1L).run() }
        assertTrue(result.toString(), result.isSuccess)
        // An automatic mapping for bbc1.uk was added beside the manual one. Afterwards there is
        // one mapping per guide channel and no duplicate.
        assertEquals(listOf("bbc1.uk", "cnn.us"), runBlocking { sources.getMappings(src.id) }.map { it.externalChannelId }.sorted())
    }

    @Test
    fun httpErrorPageIsRejectedAsTooSmallAndRecorded() {
        // The error page is still saved to the file, so the rejection comes from its size, not
        // from the HTTP status.
        server.enqueue(MockResponse().setResponseCode(404).setBody("<html><body>Not Found</body></html>"))
        val src = source(0)
        val file = download("/missing.xml")

        val result = runBlocking { EpgImportJob(file, repository, src, 1L).run() }

        assertTrue(result.isFailure)
        assertTrue(result.exceptionOrNull()!!.message!!.startsWith("EPG file too small"))
        assertTrue(status(src.id).startsWith("error|0|0|EPG file too small"))
        assertFalse(file.exists())
    }

    @Test
    fun malformedGuideFailsAndRecordsTheError() {
        // The guide is cut inside the first programme's start attribute.
        server.enqueue(MockResponse().setBody(guide.substringBefore("<programme") + "<programme channel=\"cnn.us\" start="))
        val src = source(0)

        val result = runBlocking { EpgImportJob(download("/cut.xml"), repository, src, 1L).run() }

        assertTrue(result.isFailure)
        assertTrue(status(src.id).startsWith("error|0|0|"))
    }

    @Test
    fun categoriesSourceWithoutCategoriesHasNoChannelsInScope() {
        // The copy and the stored row both get filterMode CATEGORIES, so the job's view and the
        // database agree.
        val src = EpgSourceEntity.copy(source(0), 0L, null, "CATEGORIES", 1 or 4)
        runBlocking { db.writeRow("UPDATE epg_sources SET filterMode = 'CATEGORIES' WHERE id = ?", src.id) }
        val gz = Buffer()
        GZIPOutputStream(gz.outputStream()).use { it.write(guide.toByteArray()) }
        server.enqueue(MockResponse().setBody(gz))

        val result = runBlocking { EpgImportJob(download("/guide.xml.gz"), repository, src, 1L).run() }

        // With no categories linked to the source, no channel is in scope, and the failure is
        // recorded as the source's error.
        assertEquals("No channels in scope for this source", result.exceptionOrNull()!!.message)
        assertTrue(status(src.id).startsWith("error|0|0|No channels in scope"))
        runBlocking { db.writeRow("INSERT INTO epg_source_categories (sourceId, categoryId) VALUES (?, ?)", src.id, "news") }
        runBlocking { db.writeRow("UPDATE channels SET categoryId = 'news' WHERE streamId = 101") }
        // Once category "news" is linked to the source and given to channel 101, only 101 is
        // loaded.
        assertEquals(listOf(101), runBlocking { repository.loadChannels(src, 1L) }.map { it.id })
    }

    @Test
    fun providerSourceIsCreatedOnceAndFollowsTheAccountsUrl() {
        // The first call creates a provider source with filter ALL. A repeat returns the same row,
        // and a new URL updates that row instead of making another.
        val first = runBlocking { repository.fetchAccount(1L, "http://127.0.0.1/a.xml") }
        assertTrue(first.id > 0 && first.isProvider && first.filterMode == "ALL")
        assertEquals(first.id, runBlocking { repository.fetchAccount(1L, "http://127.0.0.1/a.xml") }.id)
        val moved = runBlocking { repository.fetchAccount(1L, "http://127.0.0.1/b.xml") }
        assertEquals(first.id, moved.id)
        assertEquals("http://127.0.0.1/b.xml", runBlocking { sources.findByAccount(1L) }!!.url)
        // The pattern is trimmed, lower-cased, has % and _ escaped with a backslash, and is
        // wrapped in %: "  50% News_HD " gives %50\%%news\_hd%.
        assertEquals("%50\\%%news\\_hd%", ChannelRepository.buildLikePattern("  50% News_HD "))
    }
}
