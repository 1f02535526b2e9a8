/*
 * Imports a small XMLTV guide through EpgImportJob and ChannelRepository into an in-memory
 * database and checks which programmes are stored for each value of the EPG past-days setting.
 * setUp wires the repository over a fresh database and stores one channel. importedTitles adds a
 * source with a mapping to that channel, writes the guide to a temporary file, runs the job and
 * reads the stored titles back. pastDays writes the setting into the current profile before the
 * next import. The five programmes sit at fixed offsets from the current hour, so each expected
 * list follows from the window arithmetic.
 */
package app.core

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The guide's past days: a guide imported through EpgImportJob/ChannelRepository keeps the
 * programmes that ended within the EPG "past days" setting (1 day when unset, at most 2) and none
 * more than a week ahead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EpgPastDaysTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var sources: EpgSourceDao
    private lateinit var settings: SettingsRepository
    private lateinit var repository: ChannelRepository
    private val hour = 3_600_000L
    /**
     * Rounded down to the whole hour (10:37 becomes 10:00), so every programme starts on an hour
     * boundary and the offsets below stay exact.
     */
    private val now = System.currentTimeMillis() / hour * hour
    /**
     * XMLTV timestamps, with the formatter pinned to UTC; t adds the matching +0000 offset.
     */
    private val fmt = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private fun t(ms: Long) = fmt.format(Date(ms)) + " +0000"
    private fun programme(title: String, start: Long) =
        "  <programme channel=\"bbc1.uk\" start=\"${t(start)}\" stop=\"${t(start + hour)}\"><title>$title</title></programme>\n"

    /**
     * The XML comment adds 3,200 characters (16 × 200) ahead of the <tv> element. Relative to now,
     * Three days ago ends 71h back, Yesterday ends 35h back and This morning ends 9h back. Tonight
     * starts in 2h, and Next week starts 192h ahead, past the 168h of a week.
     */
    private val guide = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!-- ${"0123456789abcdef".repeat(200)} -->\n<tv>\n" +
        "  <channel id=\"bbc1.uk\"><display-name>BBC One</display-name></channel>\n" +
        programme("Three days ago", now - 72 * hour) + programme("Yesterday", now - 36 * hour) +
        programme("This morning", now - 10 * hour) + programme("Tonight", now + 2 * hour) +
        programme("Next week", now + 8 * 24 * hour) + "</tv>\n"

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        sources = EpgSourceDao(db)
        val api = RemoteChannelApi(db)
        settings = SettingsRepository(context, PreferenceStore(context), FeatureFlags())
        val epgSettings = EpgImportSettings(settings)
        repository = ChannelRepository(
            api, ChannelGroupsRepository(db), sources, EpgScheduler(context), ChannelSyncRepository(db, PreferenceStore(context)),
            epgSettings, EpgFileImporter(sources, api, epgSettings, HttpHolder("okhttp", okhttp3.Dns.SYSTEM)), db, context, IoDispatcher, PlaylistSelectionSource(db),
            PlaylistSource(db), CustomCategoryItemSource(db), FavoriteChannelsSource(db), FeatureFlags(),
        )
        // The channel is stored with the key from epgKeyWithIndex(101, 1L) and its guide id
        // bbc1.uk; the mapping in importedTitles names that key.
        runBlocking {
            db.writeRow("INSERT INTO channels (accountId, streamId, name, epgChannelId, originalEpgChannelId) VALUES (?, ?, ?, ?, ?)",
                1L, 101, "BBC One", EpgMatcher.epgKeyWithIndex(101, 1L), "bbc1.uk")
        }
    }

    @After
    fun tearDown() = db.close()

    private fun pastDays(value: String) = runBlocking {
        settings.editProfile { p, prefix -> p[stringPreferencesKey(prefix + "epg_past_days")] = value }
    }

    /** Imports the guide for a source mapping bbc1.uk to the stored channel; the titles stored, oldest first. */
    private fun importedTitles(): List<String> = runBlocking {
        // Inserted with id 0; insert returns the row id, which is used for the mapping and for the
        // job's copy of the source.
        val s = EpgSourceEntity(0L, 1L, "http://127.0.0.1/guide.xml", true, "ALL", 0L, "pending", null, 0, 0, null, 0, false, false)
        val id = sources.insert(s)
        sources.insertMappings(listOf(EpgChannelMapping(id, "bbc1.uk", "_titan_epg_1_101", true)))
        val file = File.createTempFile("guide", ".xml", context.cacheDir).apply { writeText(guide) }
        // Each call inserts another source and imports again; the tests expect the epg table to
        // hold only the latest import's titles.
        val result = EpgImportJob(file, repository, EpgSourceEntity.copy(s, id, null, null, 4 or 16 or 64), 1L).run()
        assertTrue(result.toString(), result.isSuccess)
        // Ordered by start time, so titles come back oldest first.
        db.readRows("SELECT title FROM epg ORDER BY startTimestamp") { it.getText(0) }
    }

    @Test
    fun unsetKeepsOneDayAndTwoDaysKeepYesterday() {
        // Unset means one day (24h), so This morning (ended 9h ago) stays and Yesterday (ended 35h
        // ago) goes. With 2 days (48h) Yesterday returns, while Three days ago, which ended 71h
        // back, is still out.
        assertEquals(listOf("This morning", "Tonight"), importedTitles())
        pastDays("2")
        assertEquals(listOf("Yesterday", "This morning", "Tonight"), importedTitles())
    }

    @Test
    fun pastDaysAreHeldToTwoAndAnUnreadableValueCountsAsOne() {
        // 5 is held to 2, giving the same list as "2".
        pastDays("5")
        assertEquals(listOf("Yesterday", "This morning", "Tonight"), importedTitles())
        // 0 keeps nothing that has already ended, so This morning goes too.
        pastDays("0")
        assertEquals(listOf("Tonight"), importedTitles())
        // A value that doesn't parse as a number falls back to one day.
        pastDays("two")
        assertEquals(listOf("This morning", "Tonight"), importedTitles())
    }
}
