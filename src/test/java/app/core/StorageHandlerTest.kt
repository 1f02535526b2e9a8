/*
 * Checks where a film's download is written for each storage choice. downloadFilm serves a fixed
 * payload from a MockWebServer, saves an account that points at that server, marks the network as
 * Wi-Fi, stores the choice through SettingsRepository and runs MovieDownloadJob, then polls the
 * download row until it completes. The tests compare that row with the volume directory or the
 * picked folder, read the bytes back, and check availability, offline lookup and deletion through
 * DownloadManager. PickedFolder answers DocumentsContract's calls by mapping document ids onto
 * files under the cache directory, so a tree download can be read back as a plain file.
 */
package app.core

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The downloads' storage choice through StorageHandler: the stored choice reads back, and a film's download is written where it resolves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StorageHandlerTest {
    /**
     * The Robolectric application; its data store holds the storage choice and its cache directory
     * holds the picked folder's files.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * The byte pattern repeats every 173 bytes, so a short, shifted or reordered copy fails the
     * contentEquals checks below.
     */
    private val payload = ByteArray(100_000) { (it % 173).toByte() }
    /**
     * A fresh in-memory database for each test instance, closed in tearDown.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()

    @After fun tearDown() {
        runBlocking { context.dataStore.edit { it.clear() } } // the stored choice would hold the next classes' downloads
        db.close()
        server.shutdown()
    }

    /**
     * The DownloadManager built in each test reads the storage choice from this same store and
     * SettingsRepository.
     */
    private val store = PreferenceStore(context)
    private val settings = SettingsRepository(context, store, FeatureFlags())

    /** A film (78) downloaded through MovieDownloadJob from a local panel on Wi-Fi, into the stored choice; its finished row. */
    private fun downloadFilm(choice: DownloadStorageSelection): Pair<DownloadManager, DownloadEntity> = runBlocking {
        // Only the film's URL gets the payload, and a HEAD request for it gets just Content-Length
        // 100000 before the GET returns the body; every other request gets 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // The path matches the account's "user" and "pass" and the job's stream id 78 with
                // extension "mp4".
                request.path != "/movie/user/pass/78.mp4" -> MockResponse().setResponseCode(404)
                request.method == "HEAD" -> MockResponse().setHeader("Content-Length", payload.size)
                else -> MockResponse().setBody(Buffer().write(payload))
            }
        }
        // The server is started before the account is saved, because server.port is read on the
        // next line.
        server.start()
        val accounts = ChannelSyncRepository(db, store)
        val accountId = accounts.saveItem(AccountEntity(0L, 1L, AccountType.XTREAM, "Panel", "http", "127.0.0.1", server.port, null,
            "user", "pass", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, "Active", null, false,
            null, null, null, null, null, null, 0L))
        // The manager shares the test's database, account repository and settings, so it sees both
        // the saved account and the stored choice.
        val manager = DownloadManager(context, db, accounts, settings, HttpHolder("IPTV Titan test", null))
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        // The shadowed ConnectivityManager reports the active network as Wi-Fi before the job
        // runs.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // The choice is saved, and its first value from combinedState is compared with it before
        // any download starts, which checks that the stored choice reads back.
        settings.runSuspendAction(choice)
        assertEquals(choice, settings.combinedState.first())

        // MovieDownloadJob is run as a suspend block on Dispatchers.IO; any result other than
        // DownloadResult.Started fails the cast, and only its download id is kept.
        @Suppress("UNCHECKED_CAST")
        val id = (withContext(Dispatchers.IO, MovieDownloadJob(manager, accountId, 78, "mp4", "Film", "poster.jpg", null)
            as suspend CoroutineScope.() -> Any?) as DownloadResult.Started).downloadId
        // Polls the row every 20 ms for at most 10 s; on timeout the last row read is returned as
        // it is, so a stalled download shows up in the callers' assertions.
        val end = System.currentTimeMillis() + 10_000
        var row = manager.database.get(id)!!
        while (row.status != DownloadStatus.COMPLETED && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            row = manager.database.get(id)!!
        }
        // The manager is returned too, so the tests can reach its storageHandler and its lookups.
        manager to row
    }

    @Test fun theStoredChoiceIsWhereTheDownloadIsWritten() {
        val (manager, row) = downloadFilm(DownloadStorageSelection(StorageKind.APP_VOLUME, DownloadStorageSelection.PRIMARY_ROOT_ID))
        // For a row with accountId 1 and id 3 the expected path is <volume>/1/movie/3.mp4.
        val volume = manager.storageHandler.findVolumeDirectory(row.storageRootId)!!
        assertEquals(File(volume, "${row.accountId}/movie/${row.id}.mp4").path, row.filePath)
        assertTrue(File(row.filePath!!).readBytes().contentEquals(payload))
        assertEquals(FileAvailability.AVAILABLE, manager.storageHandler.checkAvailability(row))
    }

    /** A picked folder as its documents provider answers DocumentsContract's calls: document ids are paths under the test's folder. */
    class PickedFolder : ContentProvider() {
        /**
         * Document ids are paths relative to the cache directory, so the id "picked/a" maps to
         * cacheDir/picked/a.
         */
        private fun file(uri: Uri) = File(context!!.cacheDir, DocumentsContract.getDocumentId(uri))
        override fun onCreate() = true
        /**
         * A URI whose last segment is "children" lists the files in its directory; any other URI
         * gives one row if its file exists and none otherwise, with directories typed as
         * MIME_TYPE_DIR and files as video/mp4.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) = MatrixCursor(projection).apply {
            val files = if (uri.lastPathSegment == "children") file(uri).listFiles()!!.toList() else listOf(file(uri)).filter { it.exists() }
            for (f in files) newRow().add(Document.COLUMN_DOCUMENT_ID, f.relativeTo(context!!.cacheDir).path).add(Document.COLUMN_DISPLAY_NAME, f.name)
                .add(Document.COLUMN_SIZE, f.length()).add(Document.COLUMN_MIME_TYPE, if (f.isDirectory) Document.MIME_TYPE_DIR else "video/mp4")
        }
        /**
         * "android:deleteDocument" deletes the mapped file; every other call is handled as a
         * create, which joins the parent id and display name (parent "picked", name "movie" gives
         * "picked/movie"), makes a directory or an empty file, and returns the new URI under
         * "uri".
         */
        override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
            val uri = extras!!.getParcelable<Uri>("uri")!!
            if (method == "android:deleteDocument") return Bundle().also { file(uri).delete() }
            val created = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getDocumentId(uri) + "/" + extras.getString(Document.COLUMN_DISPLAY_NAME))
            if (extras.getString(Document.COLUMN_MIME_TYPE) == Document.MIME_TYPE_DIR) file(created).mkdirs() else file(created).createNewFile()
            return Bundle().apply { putParcelable("uri", created) }
        }
        /**
         * The descriptor opens the mapped cache file itself, so the bytes written through it are
         * the ones the test reads back.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test fun aDownloadToAPickedFolderIsFoundThereAndDeletedFromIt() {
        // Registers the provider under the authority the tree URI below names.
        Robolectric.setupContentProvider(PickedFolder::class.java, "test.folder")
        // The tree's root directory must exist before the provider can list or create anything in
        // it.
        File(context.cacheDir, "picked").mkdirs()
        // The tree's document id is "picked", so everything created under it lands in
        // cacheDir/picked.
        val tree = DocumentsContract.buildTreeDocumentUri("test.folder", "picked")
        context.contentResolver.takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val (manager, row) = downloadFilm(DownloadStorageSelection(StorageKind.SAF_TREE, tree.toString()))
        // The download goes into the app's subfolders inside the tree, under the package name,
        // then account, "movie" and the download id.
        val saved = File(context.cacheDir, "picked/IptvTitan/${context.packageName}/${row.accountId}/movie/${row.id}.mp4")
        assertTrue(saved.readBytes().contentEquals(payload))
        assertEquals(FileAvailability.AVAILABLE, manager.storageHandler.checkAvailability(row))
        // For a tree download, findLocalPath gives back the row's document URI.
        assertEquals(row.documentUri!!, runBlocking { manager.findLocalPath(row.id, null) }) // played offline from the folder
        // The delete goes through the provider's deleteDocument call, which removes the cache
        // file.
        runBlocking { manager.deleteDownload(row.id) }
        assertFalse(saved.exists())
    }

    /**
     * This manager gets no server or account; only the folder choice is exercised.
     */
    @Test fun aPickedFolderThatTakesNoFilesIsRefusedAndItsGrantGiven() {
        val manager = DownloadManager(context, db, ChannelSyncRepository(db, store), settings, HttpHolder("IPTV Titan test", null))
        val vm = DownloadsViewModel(manager)
        // The folder names the external-storage documents authority, which this test sets up no
        // provider for.
        val folder = android.net.Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMovies")
        vm.chooseFolder(folder)
        // The refusal is reported asynchronously through storageError, so the test waits for it to
        // be set.
        waitFor { vm.storageError.value != null }
        assertTrue(vm.storageError.value != null)
        // No persisted grant is kept for the refused folder.
        assertTrue(context.contentResolver.persistedUriPermissions.none { it.uri == folder })
        // No picked folder was stored.
        assertTrue(runBlocking { context.dataStore.data.first() }.asMap().values.none { it == StorageKind.SAF_TREE.name })
    }
}
