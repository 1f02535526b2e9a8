/*
 * Runs a film download end to end against a local MockWebServer and an in-memory Room database. An
 * Xtream account on that server feeds a DownloadManager, and the connectivity shadow reports
 * Wi-Fi. MovieDownloadJob for film 77 returns Started with the id of a download row, and the
 * transfer goes on after that. The test polls the row until it is COMPLETED, checks its type,
 * title and file bytes, then runs the same job again.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A film download through MovieDownloadJob (the account's Xtream film link on a local panel, size probe, record, transfer). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MovieDownloadTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * Byte i is i % 199, so the content repeats every 199 bytes (byte 200 is 1). A file with
     * misplaced chunks would then fail the byte comparison.
     */
    private val payload = ByteArray(300_000) { (it % 199).toByte() }
    private val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()

    @After fun tearDown() {
        db.close()
        server.shutdown()
    }

    @Test fun filmIsDownloadedOnce() = runBlocking {
        context.dataStore.edit { it.clear() } // the app's store outlives each class: another's storage choice would hold the download
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // Any path other than the film's gets a 404, so a wrongly built address fails the
                // download instead of fetching something else.
                request.path != "/movie/user/pass/77.mkv" -> MockResponse().setResponseCode(404)
                // The HEAD probe gets only the size, 300000, and no body.
                request.method == "HEAD" -> MockResponse().setHeader("Content-Length", payload.size)
                else -> MockResponse().setBody(Buffer().write(payload))
            }
        }
        server.start()
        val store = PreferenceStore(context)
        val accounts = ChannelSyncRepository(db, store)
        val accountId = accounts.saveItem(AccountEntity(0L, 1L, AccountType.XTREAM, "Panel", "http", "127.0.0.1", server.port, null,
            "user", "pass", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, "Active", null, false,
            null, null, null, null, null, null, 0L))
        val manager = DownloadManager(context, db, accounts, SettingsRepository(context, store, FeatureFlags()), HttpHolder("IPTV Titan test", null))
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)

        // The job itself is the withContext block, run on Dispatchers.IO, so its result arrives as
        // Any? and callers cast it.
        @Suppress("UNCHECKED_CAST")
        suspend fun film() = withContext(Dispatchers.IO,
            MovieDownloadJob(manager, accountId, 77, "mkv", "Film", "poster.jpg", null) as suspend CoroutineScope.() -> Any?)
        val id = (film() as DownloadResult.Started).downloadId
        val end = System.currentTimeMillis() + 10_000
        var row = manager.database.get(id)!!
        // Polls every 20 ms for up to 10 s. On timeout the loop simply ends, and the assertions
        // below check the last row read.
        while (row.status != DownloadStatus.COMPLETED && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            row = manager.database.get(id)!!
        }
        assertEquals(DownloadContentType.MOVIE, row.contentType)
        assertEquals("Film", row.title)
        assertTrue(File(row.filePath!!).readBytes().contentEquals(payload))
        // A second run for a film whose row is already completed must report AlreadyDownloaded
        // rather than start again.
        assertEquals(DownloadResult.AlreadyDownloaded, film())
    }
}
