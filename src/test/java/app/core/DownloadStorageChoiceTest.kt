/*
 * Runs EpisodeDownloadJob through a DownloadManager built by hand, against a MockWebServer that
 * records every request and answers each with a huge Content-Length. After each run the test
 * checks two things. The first is the request log: an empty log means no network step ran, and a
 * lone HEAD means only the size probe ran. The second is the download table, where a null lookup
 * means no record was stored. tearDown removes the storage keys a test wrote, so the other test
 * sees the default location.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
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
 * The storage setting (and the downloads' storage choice) through DownloadManager/EpisodeDownloadJob: the download location
 * chosen in the settings is where an episode's download is checked; a picked folder whose grant is gone keeps the
 * download from starting; a file larger than the free space of the app volume is refused before any record.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadStorageChoiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * The server's dispatcher runs on its own threads while the test reads this list, hence a
     * copy-on-write list.
     */
    private val requests = CopyOnWriteArrayList<String>()
    private lateinit var db: IPTVDatabase
    private lateinit var settings: SettingsRepository
    private lateinit var manager: DownloadManager
    private var accountId = 0L

    @Before fun setUp() = runBlocking {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += "${request.method} ${request.path}"
                // A petabyte: more than any volume holds.
                return MockResponse().setHeader("Content-Length", 1_000_000_000_000_000L)
            }
        }
        server.start()
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        val store = PreferenceStore(context)
        settings = SettingsRepository(context, store, FeatureFlags())
        val accounts = ChannelSyncRepository(db, store)
        // The account's host and port point at the mock server, and its user name and password end
        // up in the request path, as in "/series/user/pass/501.mp4".
        accountId = accounts.saveItem(AccountEntity(0L, 1L, AccountType.XTREAM, "Panel", "http", "127.0.0.1", server.port, null,
            "user", "pass", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, "Active", null, false,
            null, null, null, null, null, null, 0L))
        manager = DownloadManager(context, db, accounts, settings, HttpHolder("test agent", null))
    }

    @After fun tearDown() {
        runBlocking { settings.applySettings { it.remove(SettingsRepository.downloadStorageKind); it.remove(SettingsRepository.downloadStorageRootId) } }
        db.close()
        server.shutdown()
    }

    /**
     * Makes a fresh job for each run. 42 and "501" are the values the record lookups use, and
     * "501" with "mp4" forms the file name in the request path.
     */
    private fun episode() = EpisodeDownloadJob(manager, accountId, 42, "501", "mp4", 1, 3, "Show", null, null)

    @Test fun aPickedFolderWithoutItsGrantKeepsTheDownloadFromStarting() = runBlocking {
        val folder = "content://com.android.externalstorage.documents/tree/primary%3AMovies"
        settings.applySettings {
            it[SettingsRepository.downloadStorageKind] = StorageKind.SAF_TREE.name
            it[SettingsRepository.downloadStorageRootId] = folder
        }
        // Without the folder's grant the job returns Skipped before any request and before storing
        // a record.
        assertEquals(DownloadResult.Skipped, episode().execute())
        assertTrue(requests.isEmpty())
        assertNull(manager.database.findRecordForUnbound(accountId, DownloadContentType.EPISODE, 42, "501"))

        // Once the folder's write grant is held, the location is ready and the download goes on to the size probe.
        context.contentResolver.takePersistableUriPermission(Uri.parse(folder),
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // The result is not checked here, only that the first request is the HEAD probe.
        episode().execute()
        assertEquals("HEAD /series/user/pass/501.mp4", requests.firstOrNull())
    }

    @Test fun aFileLargerThanTheFreeSpaceIsRefused() = runBlocking {
        // No storage keys are set, so the app volume is checked; exactly one HEAD is made and no
        // other request.
        assertEquals(DownloadResult.InsufficientStorage, episode().execute())
        assertEquals(listOf("HEAD /series/user/pass/501.mp4"), requests.toList())
        assertNull(manager.database.findRecordForUnbound(accountId, DownloadContentType.EPISODE, 42, "501"))
    }
}
