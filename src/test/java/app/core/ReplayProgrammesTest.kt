/*
 * A single MockWebServer stands for both the Xtream panel and the Stalker portal. Its dispatcher
 * answers player_api.php for stream 101 with two programmes, any other player_api.php call with
 * 500, any request whose kind parameter is 11 with a one-page guide, and everything else with 404.
 * Each test sets ShadowNativeBridge.builder, which gives the parameters of the requests the
 * repository makes, or ShadowNativeBridge.query, which gives the replay URL. The shadow records
 * each call's inputs in requests and queries, which are cleared in setUp and read by the
 * assertions. Accounts are saved through ChannelSyncRepository and their ids passed explicitly.
 */
package app.core

import android.content.Context
import android.util.Base64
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A channel's catch-up programmes and its replay URL through IptvRepository: an Xtream panel
 * (127.0.0.1) is asked with the request the native builder makes (the test's shadow answers it), a Stalker
 * portal's guide is read day by day; a panel error is a failure, and a blank replay URL from the native
 * query is none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [ShadowNativeBridge::class])
class ReplayProgrammesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The panel's timestamps are in seconds, so now is too; programmes placed relative to it are
     * past or future on whatever day the test runs.
     */
    private val now = System.currentTimeMillis() / 1000L
    private lateinit var server: MockWebServer
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    private lateinit var repository: IptvRepository

    /**
     * Titles and descriptions are sent Base64-encoded; NO_WRAP keeps line breaks out of the JSON
     * string.
     */
    private fun b64(text: String) = Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)

    /**
     * Each programme lasts 3600 seconds from its start and is flagged as having an archive.
     */
    private fun programme(id: String, title: String, start: Long) =
        "{\"id\":\"$id\",\"channel_id\":\"101\",\"title\":\"${b64(title)}\",\"description\":\"${b64("About $title")}\"," +
            "\"start_timestamp\":$start,\"stop_timestamp\":${start + 3600},\"has_archive\":1}"

    @Before
    fun setUp() {
        readyWorkManager(context)
        ShadowNativeBridge.requests.clear()
        ShadowNativeBridge.queries.clear()
        server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                return when {
                    url.encodedPath == "/player_api.php" && url.queryParameter("stream_id") == "101" -> MockResponse()
                        .addHeader("Content-Type", "application/json")
                        .setBody("{\"epg_listings\":[${programme("x1", "Morning News", now - 7200)},${programme("x2", "Noon News", now - 3600)}]}")
                    // Any panel call for another stream, such as 102 below, gets a 500.
                    url.encodedPath == "/player_api.php" -> MockResponse().setResponseCode(500)
                    // The portal's guide page holds Match, begun five hours ago, and Later, which
                    // starts in an hour.
                    url.queryParameter("kind") == "11" -> MockResponse().addHeader("Content-Type", "application/json")
                        .setBody("{\"js\":{\"total_items\":2,\"max_page_items\":10,\"data\":[${programme("p1", "Match", now - 5 * 3600)},${programme("p2", "Later", now + 3600)}]}}")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).allowMainThreadQueries().build()
        component = testComponent(RuntimeEnvironment.getApplication(), db)
        repository = component.get(IptvRepository::class.java)
    }

    @After
    fun tearDown() {
        // Both lambdas are reset so one test's builder or query does not answer another test's
        // calls.
        ShadowNativeBridge.builder = null
        ShadowNativeBridge.query = null
        db.close()
        server.shutdown()
    }

    /**
     * The account is stored but not made active, so every repository call below passes its id.
     */
    private suspend fun save(account: AccountEntity): Long = component.get(ChannelSyncRepository::class.java).saveItem(account)

    /**
     * The panel's host and port are the mock server's; the account's Europe/Paris time zone
     * reaches the native query as an argument.
     */
    private fun xtream() = AccountEntity(0L, 1L, AccountType.XTREAM, "Panel", "http", "127.0.0.1", server.port, null,
        "viewer", "secret", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, "Active", null, false,
        null, null, null, null, "Europe/Paris", null, 0L)

    /**
     * The portal URL points at the mock server under /stalker_portal/c/, with a MAC, a serial and
     * the session token session-1.
     */
    private fun stalker() = AccountEntity(0L, 1L, AccountType.STALKER, "Portal", null, null, 0, null, null, null,
        null, null, server.url("/stalker_portal/c/").toString(), null, "00:1A:79:00:00:01", "SN1", null, null, null, null, null,
        "session-1", null, 1, "Active", null, false, null, null, null, emptyList(), "Europe/Berlin", null, 0L)

    @Test
    fun xtreamProgrammesComeFromThePanelThroughTheRequestBuilder() = runBlocking {
        // The map's "0" entry becomes the request's path and the others its query parameters, so
        // the request reaches the dispatcher's player_api.php branch for stream_id 101.
        ShadowNativeBridge.builder = { f -> mapOf("0" to "player_api.php", "username" to f[1]!!, "action" to "get_simple_data_table", "stream_id" to f[3]!!) }
        val id = save(xtream())
        val shows = repository.loadReplayShows(101, id) as ReplayDetails
        assertEquals(listOf("Morning News", "Noon News"), shows.epgListings!!.map { it.title })
        // The builder ran once, given "9" followed by the account's username, password and the
        // stream id.
        assertEquals(listOf("9", "viewer", "secret", "101"), ShadowNativeBridge.requests.single())
        // The panel's error is a failure carrying its code.
        assertEquals("API error (500)", (repository.loadReplayShows(102, id) as Result<*>).exceptionOrNull()!!.message)
    }

    @Test
    fun xtreamReplayUrlIsTheNativeQuerysAndBlankIsNone() = runBlocking {
        // Only the ts format gets a time-shift link, built from the query's fifth, sixth and
        // eighth fields; any other format gets a single space.
        ShadowNativeBridge.query = { f -> mapOf("0" to if (f[8] == "ts") "http://127.0.0.1/timeshift/${f[4]}/${f[5]}/${f[7]}.ts" else " ") }
        val id = save(xtream())
        assertEquals("http://127.0.0.1/timeshift/60/${now - 7200}/101.ts", repository.fetchStreamUrl(101, now - 7200, 60, "ts", id, false))
        // The query received "7", the panel's base URL with its port, the credentials, the
        // duration, the start in seconds, the account's time zone, the stream id and the format,
        // in that order.
        assertEquals(listOf("7", "http://127.0.0.1:${server.port}", "viewer", "secret", "60", "${now - 7200}", "Europe/Paris", "101", "ts"),
            ShadowNativeBridge.queries.first())
        // The m3u8 answer is a blank string, and the repository returns null for it.
        assertNull(repository.fetchStreamUrl(101, now - 7200, 60, "m3u8", id, false))
    }

    @Test
    fun stalkerProgrammesAreTheGuidesBegunProgrammesOfTheArchiveDays() = runBlocking {
        // The builder echoes the kind, the token and two optional fields into the request, so kind
        // 11 reaches the dispatcher's guide branch.
        ShadowNativeBridge.builder = { f -> mapOf("0" to "portal", "kind" to f[0]!!, "token" to f[2]!!, "f0" to (f[3] ?: ""), "f1" to (f[4] ?: "")) }
        val id = save(stalker())
        val shows = repository.loadReplayShows(101, id) as ReplayDetails
        // The programme still to come is left out; each programme once, though every day's guide lists it.
        assertEquals(listOf("Match"), shows.epgListings!!.map { it.title })
        // No replay channel stored: two archive days and today, the oldest first.
        assertEquals(3, ShadowNativeBridge.requests.count { it[0] == "11" })
    }
}
