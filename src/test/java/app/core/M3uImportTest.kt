package app.core

import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import tv.iptvtitan.app.R

/**
 * An M3U playlist on a local host is probed by M3uUrlValidator, and the downloaded file is imported by
 * PlaylistCache's M3uImportJob into the account's live channels and movies; a bad address, a missing
 * list and a server error end in the validator's messages, an empty list in the import's failure. An M3U
 * account's refresh downloads its list (PlaylistDownloader) and imports it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class M3uImportTest {
    /**
     * Started per test on loopback with port 0, so the system picks a free port.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var cache: PlaylistCache

    /**
     * Three bare stream lines with no #EXTINF. The two /live/ lines become channels and the
     * /movie/ line becomes a movie.
     */
    private val playlist = "#EXTM3U\n" +
        "http://127.0.0.1/live/user/pass/101.m3u8\n" +
        "http://127.0.0.1/live/user/pass/102.ts\n" +
        "http://127.0.0.1/movie/user/pass/The.Night.Film.mp4\n"

    @Before
    fun setUp() {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        val settings = SettingsRepository(context, PreferenceStore(context), FeatureFlags())
        cache = PlaylistCache(ChannelDao(db), MovieDao(db), CategoryRepository(db), db, settings,
            HttpHolder("test agent", null), context, IoDispatcher)
    }

    @After
    fun tearDown() {
        db.close()
        server.shutdown()
    }

    private fun download(url: String): File {
        // Uses the same cache file name the refresh test later expects to be gone.
        val file = File(context.cacheDir, "m3u_playlist.m3u")
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { file.writeBytes(it.body.bytes()) }
        return file
    }

    /**
     * Maps each row to its first column. single() throws unless the query yields exactly one row,
     * which a COUNT(*) always does.
     */
    private fun count(sql: String, vararg args: Any?): Int = runBlocking { db.readRows(sql, *args) { it.getLong(0).toInt() }.single() }

    @Test
    fun validatedPlaylistIsImportedIntoChannelsAndMovies() = runBlocking {
        // The 206 answers the validator's ranged probe and the second response serves the full
        // download. Swapping them would hand each request the wrong reply.
        server.enqueue(MockResponse().setResponseCode(206).setBody(playlist))
        server.enqueue(MockResponse().setBody(playlist))
        val url = server.url("/get.php?type=m3u").toString()

        assertTrue(M3uUrlValidator(url, cache).validate().isSuccess)
        // The validator asks for bytes 0 to 512 only.
        assertEquals("bytes=0-512", server.takeRequest().getHeader("Range"))
        val file = download(url)

        // 7 is the account id and false means no replace. Success returns the M3uParseResult,
        // counted here as 2 live plus 1 VOD.
        val result = cache.readCachedFile(file, 7L, false) as M3uParseResult
        assertEquals(2, result.liveCount)
        assertEquals(1, result.vodCount)
        // Entries without a group go to 'uncategorized', and one matching category row is created
        // on both the live and the VOD side.
        assertEquals(2, count("SELECT COUNT(*) FROM channels WHERE accountId = ? AND categoryId = 'uncategorized'", 7L))
        assertEquals(1, count("SELECT COUNT(*) FROM movies WHERE accountId = ? AND containerExtension = 'mp4'", 7L))
        assertEquals(1, count("SELECT COUNT(*) FROM live_categories WHERE accountId = ? AND category_id = 'uncategorized'", 7L))
        assertEquals(1, count("SELECT COUNT(*) FROM vod_categories WHERE accountId = ? AND category_id = 'uncategorized'", 7L))
        // directSource keeps each playlist URL verbatim, in file order.
        val direct = db.readRows("SELECT directSource FROM channels WHERE accountId = ? ORDER BY num", 7L) { it.getText(0) }
        assertEquals(listOf("http://127.0.0.1/live/user/pass/101.m3u8", "http://127.0.0.1/live/user/pass/102.ts"), direct)
        // The imported file is removed once every row is written.
        assertFalse(file.exists())
    }

    @Test
    fun anM3uAccountsRefreshDownloadsItsListThroughPlaylistDownloaderAndImportsIt() = runBlocking {
        server.enqueue(MockResponse().setBody(playlist))
        // Gives the cache directory's StatFs non-zero block counts before the refresh downloads
        // into it.
        org.robolectric.shadows.ShadowStatFs.registerStats(context.cacheDir, 100_000, 100_000, 100_000)
        // Binding IPTVDatabase to the in-memory db makes PlaylistSync write where count reads.
        val sync = AppComponent(context).apply { bind(IPTVDatabase::class.java) { db } }.get(PlaylistSync::class.java)
        val account = AccountEntity.Factory.createM3u("List", server.url("/list.m3u").toString(), null).withId(9L)

        // The result's 3 is the 2 channels plus the 1 movie of the playlist.
        assertEquals(3, sync.refreshIfStale(account, true)!!.getOrNull())
        assertEquals(2, count("SELECT COUNT(*) FROM channels WHERE accountId = ?", 9L))
        assertEquals(1, count("SELECT COUNT(*) FROM movies WHERE accountId = ?", 9L))
        assertFalse(File(context.cacheDir, "m3u_playlist.m3u").exists())
    }

    @Test
    fun reimportWithReplaceDropsTheRowsTheNewListNoLongerHolds() = runBlocking {
        server.enqueue(MockResponse().setBody(playlist))
        server.enqueue(MockResponse().setBody("#EXTM3U\nhttp://127.0.0.1/live/user/pass/101.m3u8\n"))
        cache.readCachedFile(download(server.url("/a.m3u").toString()), 3L, false)
        // Same account 3, now with replace true. The second list holds only channel 101, so
        // channel 102 and the movie are removed.
        cache.readCachedFile(download(server.url("/b.m3u").toString()), 3L, true)

        assertEquals(1, count("SELECT COUNT(*) FROM channels WHERE accountId = ?", 3L))
        assertEquals(0, count("SELECT COUNT(*) FROM movies WHERE accountId = ?", 3L))
    }

    @Test
    fun emptyListEndsInTheImportsFailureAndKeepsTheFile() = runBlocking {
        val file = File(context.cacheDir, "empty.m3u").apply { writeText("#EXTM3U\n") }
        val failure = cache.readCachedFile(file, 1L, false) as Exception
        assertEquals("No valid entries found in M3U file", failure.message)
        // A failed import leaves the file in place, unlike a successful one.
        assertTrue(file.exists())
        assertEquals(0, count("SELECT COUNT(*) FROM channels"))
    }

    @Test
    fun missingListServerErrorBadHeaderAndBadAddressEndInTheValidatorsMessages() = runBlocking {
        // One queued response for each of the three validate calls below, in call order.
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(MockResponse().setResponseCode(503))
        server.enqueue(MockResponse().setBody("<html>login</html>"))

        fun message(url: String) = runBlocking { M3uUrlValidator(url, cache).validate().exceptionOrNull()!!.message }
        assertEquals(context.getString(R.string.m3u_validation_not_found), message(server.url("/gone.m3u").toString()))
        assertEquals(context.getString(R.string.m3u_validation_server_unavailable, 503), message(server.url("/busy.m3u").toString()))
        assertEquals(context.getString(R.string.m3u_validation_invalid_header), message(server.url("/page.m3u").toString()))
        // The message starts with m3u_validation_error formatted with an empty string, followed by
        // the underlying error's text.
        assertTrue(message("not a url")!!.startsWith(context.getString(R.string.m3u_validation_error, "")))
    }
}
