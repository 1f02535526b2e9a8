package app.core

import android.content.Context
import androidx.datastore.preferences.core.edit
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The player's subtitle search through ReviewStore as the app's view-model factory makes it, the OpenSubtitles
 * service a local server, signed in through it: a title's files with their languages, one downloaded into the
 * subtitle cache under the title's key, and a download's server error as the code's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubtitleSearchTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    @Volatile private var downloadCode = 200
    private val paths = java.util.concurrent.CopyOnWriteArrayList<String>()
    private lateinit var store: ReviewStore

    private fun entry(lang: String, downloads: Int, fileId: Int) =
        """{"id":"$fileId","attributes":{"language":"$lang","download_count":$downloads,"files":[{"file_id":$fileId,"file_name":"Film $lang"}]}}"""

    @Before fun setUp() = runBlocking {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.requestUrl!!.encodedPath.also { paths += it }) {
                "/login" -> MockResponse().setBody("""{"token":"tok","user":{"user_id":5,"allowed_downloads":5}}""")
                "/subtitles" -> MockResponse().setBody("""{"total_pages":1,"data":[${entry("de", 3, 12)},${entry("en", 90, 11)}]}""")
                "/download" -> if (downloadCode != 200) MockResponse().setResponseCode(downloadCode)
                    else MockResponse().setBody("""{"link":"${server.url("/files/11.srt")}","remaining":4}""")
                "/files/11.srt" -> MockResponse().setBody("1\n00:00:01,000 --> 00:00:02,000\nHello\n")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        context.dataStore.edit { it[SearchQuery.BASE_URL] = server.url("/").toString() }
        val component = AppComponent(RuntimeEnvironment.getApplication())
        // Signed in through the service as the settings page does (its account allows 5 downloads a day).
        withContext(Dispatchers.IO, OsLoginCall(component.get(SearchRepository::class.java), "user", "pass"))
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        store = built.hiltViewModelMap[ReviewStore::class.java]!!.get() as ReviewStore
        store.search("movie_7", 7, "Film", null, null)
        waitFor { !store.state.value.loading }
    }

    @After fun tearDown() {
        server.shutdown()
        // the base URL stays in the app's store otherwise, the session in the OpenSubtitles store
        runBlocking { context.dataStore.edit { it.clear() }; UserPrefs(context).clearAll() }
    }

    @Test fun aTitlesSubtitlesAreFoundAndOneIsDownloadedIntoTheCache() {
        val found = store.state.value
        assertEquals(listOf(11, 12), found.results.map { it.fileId })
        assertEquals(listOf("en" to "English", "de" to "German"), found.languages.map { it.first to it.second })
        store.download(found.results[0])
        waitFor { store.state.value.file != null }
        val file = store.state.value.file
        assertEquals(File(context.cacheDir, "subtitle_cache"), file.parentFile)
        assertEquals("1\n00:00:01,000 --> 00:00:02,000\nHello\n", file.readText())
        assertEquals(file, store.state.value.activeByFileId[11])
        assertEquals(listOf(11 to "en"), store.holder.itemsFor("movie_7").map { it.fileId to it.language })
        // The session stored at sign-in still holds: no second login.
        assertEquals(1, paths.count { it == "/login" })
    }

    @Test fun aServerErrorOnDownloadShowsTheDownloadError() {
        downloadCode = 500
        store.download(store.state.value.results[0])
        waitFor { store.state.value.notice != null }
        assertEquals("OpenSubtitles server error. Try again later.", store.state.value.notice)
        assertEquals(null, store.state.value.file)
    }
}
