package app.core

import android.content.Context
import androidx.room.Room
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.runBlocking
import okhttp3.Dns
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Catch-up: a Stalker channel's replay URL for a past programme. The repository finds the
 * programme playing at that time in the channel's guide, asks the portal (127.0.0.1) for the
 * recording's link and has the native query build the replay URL from it, the times and the
 * account's server time zone. The native library is absent; the test's shadow answers both the
 * request builder and the query in the test's own format. A cached programme the portal no longer
 * links is retried with a fresh guide; a time no programme covers ends in null.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [ShadowNativeBridge::class])
class CatchUpTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val now = System.currentTimeMillis() / 1000L
    private lateinit var portal: MockWebServer
    private lateinit var db: IPTVDatabase
    private lateinit var repository: StalkerRepository

    private fun js(body: String) = MockResponse().addHeader("Content-Type", "application/json").setBody("{\"js\":$body}")

    private fun programme(id: String, start: Long) =
        "{\"id\":\"$id\",\"channel_id\":\"101\",\"title\":\"\",\"start_timestamp\":$start,\"stop_timestamp\":${start + 3600},\"has_archive\":1}"

    @Before
    fun setUp() {
        ShadowNativeBridge.requests.clear()
        ShadowNativeBridge.queries.clear()
        ShadowNativeBridge.builder = { f -> mapOf("0" to "portal", "kind" to f[0]!!, "token" to f[2]!!, "f0" to (f[3] ?: ""), "f1" to (f[4] ?: "")) }
        // The test's replay URL: the link with the programme's start, the asked time and the zone.
        ShadowNativeBridge.query = { f -> mapOf("0" to "${f[1]}?start=${f[3]}&at=${f[2]}&tz=${f[5]}") }
        portal = MockWebServer()
        portal.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                if (url.queryParameter("token") != "session-1") return MockResponse().setResponseCode(401)
                return when (url.queryParameter("kind")) {
                    "11" -> js("{\"total_items\":2,\"max_page_items\":10,\"data\":[${programme("p1", now - 3 * 3600)},${programme("p2", now - 2 * 3600)}]}")
                    "5" -> if (url.queryParameter("f0") == "/media/gone.mpg") js("{\"cmd\":\"\"}")
                        else js("{\"cmd\":\"ffmpeg http://replay.example${url.queryParameter("f0")}\"}")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        portal.start()
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        val validator = AccountValidator(context, HttpHolder("TitanTest/1.0", Dns.SYSTEM), ChannelSyncRepository(db, PreferenceStore(context)))
        repository = StalkerRepository(context, validator, StreamUrlResolver(Dns.SYSTEM, context), db, ChannelDao(db),
            CategoryRepository(db), MovieDao(db), RecordDao(db), RemoteChannelApi(db),
            SettingsRepository(context, PreferenceStore(context), FeatureFlags()), IoDispatcher)
    }

    @After
    fun tearDown() {
        ShadowNativeBridge.builder = null
        ShadowNativeBridge.query = null
        db.close()
        portal.shutdown()
    }

    private fun account() = AccountEntity(5L, 1L, AccountType.STALKER, "Portal", null, null, 0, null, null, null,
        null, null, portal.url("/stalker_portal/c/").toString(), null, "00:1A:79:00:00:01", "SN1", null, null, null, null, null,
        "session-1", null, 1, "Active", null, false, null, null, null, emptyList(), "Europe/Berlin", null, 0L)

    private fun linkRequests() = ShadowNativeBridge.requests.filter { it[0] == "5" }.map { it[3] }

    @Test
    fun pastProgrammeReplayUrlAndAStaleCacheRetried() = runBlocking {
        val account = account()
        val at = now - 2 * 3600 + 900   // 15 minutes into p2
        assertEquals("http://replay.example/media/p2.mpg?start=${now - 7200}&at=$at&tz=Europe/Berlin",
            stalkerStreamUrl(repository, account, 101, at))
        assertEquals(listOf("10", "http://replay.example/media/p2.mpg", "$at", "${now - 7200}", "${now - 3600}", "Europe/Berlin"),
            ShadowNativeBridge.queries.single())
        // The guide's day is the day of that time in the account's zone.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("Europe/Berlin") }.format(Date(at * 1000L))
        assertEquals(day, ShadowNativeBridge.requests.first { it[0] == "11" }[4])

        // A cached programme the portal no longer links is retried with a fresh guide.
        ShadowNativeBridge.requests.clear()
        repository.archiveCache[account.id to 101] = CachedReplay(1, System.currentTimeMillis(),
            listOf(ReplayItem("gone", "101", "", null, now - 7200, now - 3600, 1)))
        assertEquals("http://replay.example/media/p2.mpg?start=${now - 7200}&at=$at&tz=Europe/Berlin",
            repository.findArchiveUrl(account, 101, at))
        assertEquals(listOf("/media/gone.mpg", "/media/p2.mpg"), linkRequests())
    }

    @Test
    fun noProgrammeAtThatTimeGivesNoUrl() = runBlocking {
        assertNull(repository.findArchiveUrl(account(), 101, now + 3600))
        assertTrue(linkRequests().isEmpty())
        assertTrue(ShadowNativeBridge.queries.isEmpty())
    }
}
