/*
 * Builds DownloadsViewModel from the Hilt factory map of a test component, backed by an in-memory
 * database and a MockWebServer with one queued response. Rows are inserted straight through
 * DownloadManager's database. Every change the view model makes is awaited by polling its
 * downloads state.
 */
package app.core

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Downloads through DownloadsViewModel as the app's view-model factory makes it: the stored downloads
 * listed newest first, a failed one retried until its file is complete, one deleted with its file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadsViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * 200,000 bytes in a repeating pattern; only its length is compared with the downloaded file.
     */
    private val payload = ByteArray(200_000) { (it % 251).toByte() }
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent

    @Before fun setUp() = runBlocking {
        context.dataStore.edit { it.clear() }
        // The only queued response, holding the payload, is what the retried download receives.
        server.enqueue(MockResponse().setBody(Buffer().write(payload)))
        server.start()
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        readyWorkManager(context)
        component = testComponent(RuntimeEnvironment.getApplication(), db)
    }

    @After fun tearDown() {
        db.close()
        server.shutdown()
    }

    private fun viewModel(): DownloadsViewModel {
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        return built.hiltViewModelMap[DownloadsViewModel::class.java]!!.get() as DownloadsViewModel
    }

    /**
     * Polls for up to 10 seconds, idling the main looper on each pass so work posted there runs,
     * and sleeping 10 ms so background work can go on. On timeout, check throws
     * IllegalStateException with "timed out: " and the given name.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000L
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10L)
        }
    }

    /**
     * Only FAILED rows get the error message "HTTP 500"; createdAt sets the listing order.
     */
    private fun download(title: String, status: DownloadStatus, path: String?, createdAt: Long) = DownloadEntity(
        0L, 1L, DownloadContentType.MOVIE, 7, null, null, null, title, null, null, "mp4", server.url("/movie/7.mp4").toString(),
        path, 0L, 0L, status, null, if (status == DownloadStatus.FAILED) "HTTP 500" else null, createdAt, null,
        StorageKind.APP_VOLUME, "primary", null, null, null, null)

    @Test fun storedDownloadsAreListedAndOneIsRetriedAndOneDeleted() = runBlocking {
        val store = component.get(DownloadManager::class.java).database
        // A real 10-byte file, so the delete below can be seen on disk.
        val done = File(context.filesDir, "done.mp4").apply { writeBytes(ByteArray(10)) }
        val failedId = store.insertDownload(download("Failed film", DownloadStatus.FAILED, null, 2000L))
        val doneId = store.insertDownload(download("Finished film", DownloadStatus.COMPLETED, done.path, 1000L))
        val vm = viewModel()
        waitFor("both listed") { vm.downloads.value.size == 2 }
        // Newest first: "Failed film" has createdAt 2000 and "Finished film" has 1000.
        assertEquals(listOf("Failed film", "Finished film"), vm.downloads.value.map { it.title })

        vm.retry(failedId)
        waitFor("retried to completion") { vm.downloads.value.firstOrNull { it.id == failedId }?.status == DownloadStatus.COMPLETED }
        val retried = vm.downloads.value.first { it.id == failedId }
        // The retry clears the old "HTTP 500" message, and the file holds all 200,000 bytes.
        assertNull(retried.errorMessage)
        assertEquals(payload.size.toLong(), File(retried.filePath!!).length())

        vm.deleteSelected(setOf(doneId), emptySet())
        waitFor("deleted") { vm.downloads.value.none { it.id == doneId } }
        assertEquals(listOf(failedId), vm.downloads.value.map { it.id })
        assertFalse(done.exists())
    }
}
