/*
 * Serves a hand-written XMLTV guide from a loopback MockWebServer and downloads it twice with
 * OkHttp: the first body goes through channel parsing, the second through programme import into a
 * fresh in-memory Room database. Import goes through XmltvParser.parsePrograms with a set of known
 * channel ids, a guide-id-to-channel-ids map and a minute offset. rows() reads the epg table back
 * in eventId order, and expected() builds the same rows from base and offsetMs. Finally
 * deleteProgrammes removes the rows of the two mapped ids and leaves the rest. Setup and teardown
 * open and close the server and database around each test.
 */
package app.core

import com.velrator.iptvtitan.data.IPTVDatabase
import androidx.room.Room
import androidx.room.util.performSuspending
import java.io.BufferedInputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An XMLTV guide downloaded from a local host, parsed and stored for mapped channels with an offset. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class XmltvImportTest {
    private val server = MockWebServer()
    private val http = OkHttpClient()
    private lateinit var database: IPTVDatabase
    private lateinit var dao: RemoteChannelApi
    private val hour = 3_600_000L
    /**
     * This rounds the current time down to a whole hour and then adds one hour, so the guide's
     * times lie in the near future. For example, a clock at 3_700_000 ms gives 3_600_000 +
     * 3_600_000 = 7_200_000.
     */
    private val base = System.currentTimeMillis() / hour * hour + hour
    /**
     * This is minus 90 minutes, or -5_400_000 ms. expected() adds it to every guide start and
     * stop, so the stored times sit 90 minutes earlier than the guide's.
     */
    private val offsetMs = -90 * 60_000L
    /**
     * The pattern is the XMLTV digit layout, formatted in UTC. t() appends an explicit " +0000" so
     * the parser reads each time with a zero zone offset.
     */
    private val fmt = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private fun t(ms: Long) = fmt.format(Date(ms)) + " +0000"

    /**
     * Each programme covers a case. There is a mapped channel and a directly known channel, a
     * channel id in neither set, a programme without a start and one 30 days ahead. The channel
     * entries add a blank lang, a padded name, two icons and a missing id. The expected rows hold
     * only the first two programmes.
     */
    private val guide = """<?xml version="1.0" encoding="UTF-8"?>
<tv>
  <channel id="bbc1.uk"><display-name lang="EN">BBC One</display-name><display-name lang=" "> BBC 1 </display-name><icon src="http://127.0.0.1/bbc.png"/><icon src="http://127.0.0.1/other.png"/></channel>
  <channel id="cnn.us"><display-name>CNN</display-name></channel>
  <channel><display-name>No id</display-name></channel>
  <programme channel="bbc1.uk" start="${t(base)}" stop="${t(base + hour)}"><title> News </title><desc>Headlines</desc></programme>
  <programme channel="cnn.us" start="${t(base + hour)}" stop="${t(base + 2 * hour)}"><title>Live</title></programme>
  <programme channel="other.fr" start="${t(base)}" stop="${t(base + hour)}"><title>Unmatched</title></programme>
  <programme channel="cnn.us" stop="${t(base + hour)}"><title>No start</title></programme>
  <programme channel="cnn.us" start="${t(base + 30 * 24 * hour)}" stop="${t(base + 30 * 24 * hour + hour)}"><title>Too far</title></programme>
</tv>
"""

    @Before
    fun setUp() {
        // Port 0 lets the OS pick a free port, and server.url() later builds URLs with it.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), IPTVDatabase::class.java).build()
        // The same RemoteChannelApi goes to the parser as its store and is later asked to delete
        // programmes.
        dao = RemoteChannelApi(database)
    }

    @After
    fun tearDown() {
        database.close()
        server.shutdown()
    }

    /**
     * The call is synchronous and returns the open Response, so the caller must consume or close
     * the body.
     */
    private fun download(path: String) = http.newCall(Request.Builder().url(server.url(path)).build()).execute()

    /**
     * runBlocking lets the suspending parser run on the test thread and returns only after the
     * import has finished.
     */
    private fun importProgrammes(stream: java.io.FilterInputStream) = runBlocking {
        // The first guide channel is mapped to three ids, but 9_999 is not in the known set. The
        // expected rows hold the programme only under 1_101 and 1_102, while the second guide
        // channel's id is known directly.
        XmltvParser.parsePrograms(stream, dao, setOf("1_101", "1_102", "cnn.us"), 1L,
            mapOf("bbc1.uk" to setOf("1_101", "1_102", "9_999")), offsetMs, 1)
    }

    private fun rows(): List<String> = runBlocking {
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT eventId, channelId, title, description, startTimestamp, stopTimestamp FROM epg ORDER BY eventId").use {
                val out = ArrayList<String>()
                // Each row becomes its six columns joined with "|". getText turns the integer
                // timestamps into decimal text, so expected() can compare them as strings.
                while (it.step()) out.add((0..5).joinToString("|") { i -> it.getText(i) })
                out
            }
        }
    }

    /**
     * Starts are zipped with channel ids. The first row's start is base - 5_400_000 with eventId
     * "1_101-<start>" and a stop one hour later. The third row's start is base + 1_800_000 with an
     * empty description. String order puts "1_101-" and "1_102-" ahead of the letter-led id, which
     * matches ORDER BY eventId.
     */
    private fun expected() = listOf(base, base, base + hour).zip(listOf("1_101", "1_102", "cnn.us")).map { (s, c) ->
        val start = s + offsetMs
        val (title, desc) = if (c == "cnn.us") "Live" to "" else "News" to "Headlines"
        "$c-$start|$c|$title|$desc|$start|${start + hour}"
    }

    @Test
    fun plainGuideIsParsedAndStoredForMappedChannelsWithOffset() {
        // Two replies are queued because the guide is downloaded once for each parse.
        server.enqueue(MockResponse().setBody(guide))
        server.enqueue(MockResponse().setBody(guide))
        // Only the two channels with an id come back. Names are trimmed, the "EN" lang becomes
        // "en", the blank lang becomes null, and only the first icon is kept.
        val channels = download("/guide.xml").body!!.byteStream().let { XmltvParser.parseChannels(BufferedInputStream(it)) }
        assertEquals(listOf("bbc1.uk", "cnn.us"), channels.map { it.id })
        assertEquals(listOf(LocalizedText("BBC One", "en"), LocalizedText("BBC 1", null)), channels[0].displayNames)
        assertEquals("http://127.0.0.1/bbc.png", channels[0].icon)

        // use closes the body stream once the import returns.
        download("/guide.xml").body!!.byteStream().use { importProgrammes(BufferedInputStream(it)) }
        assertEquals(expected(), rows())

        // The count is 2, one row for each mapped id, and drop(2) then leaves only the directly
        // known channel's row.
        assertEquals(2, runBlocking { dao.deleteProgrammes(listOf("1_101", "1_102")) })
        assertEquals(expected().drop(2), rows())
    }
}
