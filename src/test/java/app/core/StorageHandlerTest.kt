package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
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

/** Job 23's storage choice through StorageHandler: the stored choice reads back, and a film's download is written where it resolves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StorageHandlerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val payload = ByteArray(100_000) { (it % 173).toByte() }
    private val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()

    @After fun tearDown() {
        db.close()
        server.shutdown()
    }

    @Test fun theStoredChoiceIsWhereTheDownloadIsWritten() = runBlocking {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path != "/movie/user/pass/78.mp4" -> MockResponse().setResponseCode(404)
                request.method == "HEAD" -> MockResponse().setHeader("Content-Length", payload.size)
                else -> MockResponse().setBody(Buffer().write(payload))
            }
        }
        server.start()
        val store = PreferenceStore(context)
        val settings = SettingsRepository(context, store, FeatureFlags())
        val accounts = ChannelSyncRepository(db, store)
        val accountId = accounts.saveItem(AccountEntity(0L, 1L, AccountType.XTREAM, "Panel", "http", "127.0.0.1", server.port, null,
            "user", "pass", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, "Active", null, false,
            null, null, null, null, null, null, 0L))
        val manager = DownloadManager(context, db, accounts, settings, HttpHolder("IPTV Titan test", null))
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)

        val choice = DownloadStorageSelection(StorageKind.APP_VOLUME, DownloadStorageSelection.PRIMARY_ROOT_ID)
        settings.runSuspendAction(choice)
        assertEquals(choice, settings.combinedState.first())

        @Suppress("UNCHECKED_CAST")
        val id = (withContext(Dispatchers.IO, DownloadTask3(manager, accountId, 78, "mp4", "Film", "poster.jpg", null)
            as suspend CoroutineScope.() -> Any?) as DownloadResult.Started).downloadId
        val end = System.currentTimeMillis() + 10_000
        var row = manager.database.get(id)!!
        while (row.status != DownloadStatus.COMPLETED && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            row = manager.database.get(id)!!
        }
        val volume = manager.storageHandler.findVolumeDirectory(row.storageRootId)!!
        assertEquals(File(volume, "$accountId/movie/$id.mp4").path, row.filePath)
        assertTrue(File(row.filePath!!).readBytes().contentEquals(payload))
        assertEquals(FileAvailability.AVAILABLE, manager.storageHandler.checkAvailability(row))
    }

    @Test fun aPickedFolderThatTakesNoFilesIsRefusedAndItsGrantGiven() {
        val store = PreferenceStore(context)
        val settings = SettingsRepository(context, store, FeatureFlags())
        val manager = DownloadManager(context, db, ChannelSyncRepository(db, store), settings, HttpHolder("IPTV Titan test", null))
        val vm = DownloadsViewModel(manager)
        val folder = android.net.Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMovies")
        vm.chooseFolder(folder)
        waitFor { vm.storageError.value != null }
        assertTrue(vm.storageError.value != null)
        assertTrue(context.contentResolver.persistedUriPermissions.none { it.uri == folder })
        // No picked folder was stored.
        assertTrue(runBlocking { context.dataStore.data.first() }.asMap().values.none { it == StorageKind.SAF_TREE.name })
    }
}
