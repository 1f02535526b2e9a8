/*
 * Downloads an episode from a MockWebServer posing as an Xtream panel, through EpisodeDownloadJob
 * and a DownloadManager over an in-memory database. setUp clears the DataStore and installs a
 * dispatcher that logs each request and serves a fixed payload, with a HEAD size probe and Range
 * resumes. It then saves an account pointing at the server and selects a Wi-Fi network. Tests
 * start the job, poll the download row until it reaches the expected status, and compare the file
 * on disk with the payload. slow throttles the body, so pause and media removal catch a transfer
 * that is still running.
 */
package app.core

import com.velrator.iptvtitan.data.IPTVDatabase
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.room.Room
import java.io.File
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * An episode download asked for through EpisodeDownloadJob (account from the accounts table, the
 * Xtream link of a local panel, the size probe, the record, the transfer into the app volume),
 * paused and taken up again from the bytes on disk, and held back off Wi-Fi when "Wi-Fi only" is set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EpisodeDownloadTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * Byte i is i mod 251, so bytes written at a wrong offset change the content and the byte
     * comparison catches it.
     */
    private val payload = ByteArray(1_500_000) { (it % 251).toByte() }
    /**
     * Appended from the server's threads while the test thread reads it, hence a copy-on-write
     * list.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Set by the test thread and read on the server's dispatch thread.
     */
    @Volatile private var slow = false
    private lateinit var db: IPTVDatabase
    private lateinit var settings: SettingsRepository
    private lateinit var manager: DownloadManager
    private var accountId = 0L

    @Before fun setUp() = runBlocking {
        context.dataStore.edit { it.clear() } // the app's store outlives each class: another's storage choice would hold the downloads
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Logs the method, path and any Range header, as in "GET /series/user/pass/501.mp4
                // bytes=200000-". Only the episode path is served; every other path gets 404.
                val range = request.getHeader("Range")
                requests += "${request.method} ${request.path} ${range ?: ""}".trim()
                if (request.path != "/series/user/pass/501.mp4") return MockResponse().setResponseCode(404)
                if (request.method == "HEAD") return MockResponse().setHeader("Content-Length", payload.size)
                // Range "bytes=200000-" gives from = 200000, answered with a 206, the remaining
                // 1,300,000 bytes and Content-Range "bytes 200000-1499999/1500000". Without Range,
                // from is 0 and the full payload comes back with 200.
                val from = range?.removePrefix("bytes=")?.substringBefore('-')?.toInt() ?: 0
                val body = Buffer().write(payload, from, payload.size - from)
                val response = MockResponse().setResponseCode(if (from > 0) 206 else 200).setBody(body)
                if (from > 0) response.setHeader("Content-Range", "bytes $from-${payload.size - 1}/${payload.size}")
                // 32 KiB per 50 ms is about 640 KiB/s, so the 1,500,000 bytes take roughly 2.3 s,
                // leaving time to act mid-transfer.
                return if (slow) response.throttleBody(32 * 1024L, 50, TimeUnit.MILLISECONDS) else response
            }
        }
        server.start()
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        val store = PreferenceStore(context)
        settings = SettingsRepository(context, store, FeatureFlags())
        val accounts = ChannelSyncRepository(db, store)
        // The host, port, user and pass make up the /series/user/pass/ path the dispatcher serves.
        accountId = accounts.saveItem(AccountEntity(0L, 1L, AccountType.XTREAM, "Panel", "http", "127.0.0.1", server.port, null,
            "user", "pass", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, "Active", null, false,
            null, null, null, null, null, null, 0L))
        manager = DownloadManager(context, db, accounts, settings, HttpHolder("test agent", null))
        // Downloads start on Wi-Fi unless a test switches the network.
        network(NetworkCapabilities.TRANSPORT_WIFI)
    }

    @After fun tearDown() {
        db.close()
        server.shutdown()
    }

    private fun network(transport: Int) {
        // Gives the active network capabilities carrying only the given transport.
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(transport)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * Stream id "501" with extension "mp4" corresponds to the path the dispatcher serves.
     */
    private fun episode() = EpisodeDownloadJob(manager, accountId, 42, "501", "mp4", 1, 3, "Show", "s01e03.jpg", "poster.jpg")

    /**
     * Polls every 20 ms for up to 10 s and then returns the row either way, leaving the verdict to
     * the caller's assertion. The row must exist, or get(id)!! throws.
     */
    private suspend fun waitFor(id: Long, test: (DownloadEntity) -> Boolean): DownloadEntity {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            val row = manager.database.get(id)!!
            if (test(row) || System.currentTimeMillis() > end) return row
            Thread.sleep(20)
        }
    }

    @Test fun episodeIsDownloadedIntoTheAppVolume() = runBlocking {
        val result = episode().execute()
        val id = (result as DownloadSuccess).downloadId
        val row = waitFor(id) { it.status == DownloadStatus.COMPLETED }
        assertEquals(DownloadStatus.COMPLETED, row.status)
        assertEquals(payload.size.toLong(), row.totalBytes)
        assertTrue(File(row.filePath!!).readBytes().contentEquals(payload))
        // A size probe with HEAD, then a single GET without Range.
        assertEquals(listOf("HEAD /series/user/pass/501.mp4", "GET /series/user/pass/501.mp4"), requests.toList())
        // The same episode again: already there.
        assertEquals(DownloadResult.AlreadyActive, episode().execute())
    }

    @Test fun pausedDownloadResumesFromItsBytes() = runBlocking {
        slow = true
        val id = (episode().execute() as DownloadSuccess).downloadId
        // Pauses once more than 100,000 of the 1,500,000 bytes have arrived, which the throttled
        // body leaves time for.
        waitFor(id) { it.downloadedBytes > 100_000 }
        manager.pauseDownload(id)
        val paused = manager.database.get(id)!!
        assertTrue(paused.isPaused)
        assertTrue(paused.downloadedBytes < payload.size)
        slow = false
        // Back at full speed; the last logged request shows the resumed GET carrying a Range
        // header from the bytes on disk.
        assertTrue(manager.retryDownload(id))
        val row = waitFor(id) { it.status == DownloadStatus.COMPLETED }
        assertEquals(DownloadStatus.COMPLETED, row.status)
        assertTrue(File(row.filePath!!).readBytes().contentEquals(payload))
        assertTrue(requests.last(), requests.last().startsWith("GET /series/user/pass/501.mp4 bytes="))
    }

    @Test fun wifiOnlyHoldsTheDownloadOnMobileData() = runBlocking {
        // The profile's Wi-Fi-only flag, set before the job runs.
        settings.editProfile { p, prefix -> p[booleanPreferencesKey(prefix + "download_wifi_only")] = true }
        network(NetworkCapabilities.TRANSPORT_CELLULAR)
        val id = (episode().execute() as DownloadSuccess).downloadId
        val row = manager.database.get(id)!!
        // Held as pending with the reason waiting_for_wifi, and no GET is sent.
        assertEquals(DownloadStatus.PENDING, row.status)
        assertEquals("waiting_for_wifi", row.errorMessage)
        assertFalse(requests.any { it.startsWith("GET") })
        network(NetworkCapabilities.TRANSPORT_WIFI)
        // Back on Wi-Fi, a retry runs the download to completion.
        assertTrue(manager.retryDownload(id))
        assertEquals(DownloadStatus.COMPLETED, waitFor(id) { it.status == DownloadStatus.COMPLETED }.status)
    }

    @Test fun finishedEpisodePlaysOfflineUntilDeleted() = runBlocking {
        val id = (episode().execute() as DownloadSuccess).downloadId
        waitFor(id) { it.status == DownloadStatus.COMPLETED }
        // Once complete, the local path points at a file of the full payload size; deleting
        // removes both the file and the row.
        val path = manager.findLocalPath(id, "501")!!
        assertEquals(payload.size.toLong(), File(path).length())
        manager.deleteDownload(id)
        assertFalse(File(path).exists())
        assertEquals(null, manager.database.get(id))
    }

    @Test fun removedMediaStopsRunningTransfers() = runBlocking {
        slow = true
        val id = (episode().execute() as DownloadSuccess).downloadId
        waitFor(id) { it.downloadedBytes > 0 }
        // Removing the media fails the running transfer with the storage-unavailable error and
        // leaves no local path.
        manager.onStorageChanged(android.content.Intent.ACTION_MEDIA_REMOVED)
        val row = waitFor(id) { it.status == DownloadStatus.FAILED }
        assertEquals(DownloadEntity.ERROR_STORAGE_UNAVAILABLE, row.errorMessage)
        assertEquals(null, manager.findLocalPath(id, null))
    }

    @Test fun missingEpisodeFailsTheRecord() = runBlocking {
        // The server answers 404 for stream 999; the job still returns a record, which then fails
        // with "HTTP 404" as its message.
        val id = (EpisodeDownloadJob(manager, accountId, 42, "999", "mp4", 1, 4, "Show", null, null).execute() as DownloadSuccess).downloadId
        val row = waitFor(id) { it.status == DownloadStatus.FAILED }
        assertEquals(DownloadStatus.FAILED, row.status)
        assertEquals("HTTP 404", row.errorMessage)
    }
}
