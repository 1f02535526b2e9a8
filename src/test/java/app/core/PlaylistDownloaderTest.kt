package app.core

import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import java.io.File
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs

/** Job 5: PlaylistDownloader saves a playlist served on 127.0.0.1 as the cache's m3u_playlist.m3u, through the app's shared client (its user agent); an error status gives no file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlaylistDownloaderTest {
    @Test
    fun playlistIsDownloadedIntoTheCache() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        ShadowStatFs.registerStats(context.cacheDir, 100_000, 100_000, 100_000)
        val server = MockWebServer()
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        val settings = SettingsRepository(context, PreferenceStore(context), FeatureFlags())
        val cache = PlaylistCache(ChannelDao(db), MovieDao(db), CategoryRepository(db), db, settings,
            HttpHolder("IPTV Titan test", null), context, IoDispatcher)
        @Suppress("UNCHECKED_CAST")
        suspend fun download(url: String): File? =
            withContext(IoDispatcher, PlaylistDownloader(url, null, cache) as suspend CoroutineScope.() -> File?)
        val body = "#EXTM3U\nhttp://127.0.0.1/live/user/pass/101.m3u8\n"
        server.enqueue(MockResponse().setBody(body))
        server.enqueue(MockResponse().setResponseCode(404))

        val file = download(server.url("/list.m3u").toString())!!
        assertEquals(File(context.cacheDir, "m3u_playlist.m3u"), file)
        assertEquals(body, file.readText())
        assertEquals("IPTV Titan test", server.takeRequest().getHeader("User-Agent"))
        assertNull(download(server.url("/gone.m3u").toString()))
        db.close()
        server.shutdown()
    }
}
