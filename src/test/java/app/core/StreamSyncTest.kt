/*
 * Runs the movie and series imports against JSON served by a MockWebServer and checks the rows
 * they leave in an in-memory IPTVDatabase. The AppComponent is bound to that database, so each
 * repository it hands out writes to and reads from it. fetch downloads a served body into a
 * temporary file, and that file is what syncMovies and importSeries read. Each test first calls
 * addAccount, then queues responses in the order its fetches run.
 */
package app.core

import androidx.room.Room
import androidx.room.util.performSuspending
import com.velrator.iptvtitan.data.IPTVDatabase
import java.io.File
import kotlin.getOrThrow
import androidx.work.Configuration
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * An account's movie and series streams, fetched as JSON from a local panel (the panel's request is built
 * natively, absent here), imported by the program's own steps in a catalogue refresh (PlaylistSync.refreshIfStale):
 * the movie sync (StreamSyncJob.syncMovies) and the series file import (MediaRepository.importSeries, CategoryLoader).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StreamSyncTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries are allowed because the tests run their DAO calls from runBlocking.
     */
    private val database = Room.inMemoryDatabaseBuilder(app, IPTVDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Binding the database before any get means every repository taken from this component uses
     * the in-memory one.
     */
    private val component = AppComponent(app).apply { bind(IPTVDatabase::class.java) { database } }
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        database.close()
    }

    /**
     * The server answers queued responses in order whatever the path is, so the path only labels
     * the request.
     */
    private fun fetch(path: String): File = File.createTempFile("streams", ".json", app.cacheDir).apply {
        OkHttpClient().newCall(Request.Builder().url(server.url(path)).build()).execute().use { writeBytes(it.body.bytes()) }
    }

    /**
     * Binds the account id as the only parameter and collects the first column of each row.
     */
    private suspend fun names(sql: String, accountId: Long): List<String> = performSuspending(database, true, false) { c ->
        c.prepare(sql).use { st -> st.bindLong(1, accountId); buildList { while (st.step()) add(st.getText(0)) } }
    }

    private suspend fun addAccount(): Long {
        // WorkManager is initialized only when getInstance throws, since a second initialization
        // would fail.
        runCatching { WorkManager.getInstance(app) }.onFailure { WorkManager.initialize(app, Configuration.Builder().build()) }
        // Profile 1 is made active before the account is resolved.
        PreferenceStore(app).setActiveProfileId(1L)
        // resolveItem returns the account's id, which scopes every query below.
        return component.get(ChannelSyncRepository::class.java).resolveItem(AccountEntity(0L, 1L, AccountType.XTREAM, "Home panel", "http", "127.0.0.1", 80,
            null, "viewer", "secret", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, "Active", null,
            false, null, null, 1, emptyList(), null, null, 0L))
    }

    @Test
    fun aRefreshImportsTheServedMoviesAndSeries() = runBlocking {
        val accounts = component.get(ChannelSyncRepository::class.java)
        val accountId = addAccount()
        // Movies are queued before series because the refresh fetches "/movies" before "/series".
        server.enqueue(MockResponse().setBody("""[{"stream_id":7,"name":"Dune","category_id":"3","added":1700000000},{"stream_id":8,"name":"Alien","added":1600000000}]"""))
        server.enqueue(MockResponse().setBody("""[{"series_id":21,"name":"Dark","category_id":"5","plot":"Time travel","genre":"Drama","rating":"8.7"}]"""))
        val movies = component.get(FlowController::class.java)
        val series = component.get(MediaRepository::class.java)
        // The refresh adds the two counts: 2 movies plus 1 series gives the 3 asserted below.
        val sync = PlaylistSync(accounts, component.get(SyncPreferenceStore::class.java), PlaylistSync.Refresh { account ->
            val movieCount = movies.syncMovies(account.id, fetch("/movies")).getOrThrow()
            Result.success(movieCount + series.importSeries(fetch("/series"), object : ProgressListener {}, false, account.id).getOrThrow())
        })

        val account = accounts.getAccount(accountId)!!
        assertEquals(3, sync.refreshIfStale(account, true)!!.getOrThrow())
        assertEquals(listOf("Alien", "Dune"), names("SELECT name FROM movies WHERE accountId = ? ORDER BY name", accountId))
        assertEquals(listOf("Dark"), names("SELECT name FROM series WHERE accountId = ?", accountId))
        // The series' plot, genre and rating are stored as they were served.
        val dark = series.db.getSeries(accountId, 21)!!
        assertEquals(listOf("Time travel", "Drama", "8.7"), listOf(dark.plot, dark.genre, dark.rating))

        // A later sync that no longer lists a movie drops it.
        server.enqueue(MockResponse().setBody("""[{"stream_id":8,"name":"Alien","added":1600000000}]"""))
        // The second sync returns 1 and removes Dune, which its list no longer has.
        assertEquals(1, movies.syncMovies(accountId, fetch("/movies")).getOrThrow())
        assertEquals(listOf("Alien"), names("SELECT name FROM movies WHERE accountId = ?", accountId))
    }

    @Test
    fun aSeriesWithAnObjectBackdropKeepsItsLaterFields() = runBlocking {
        val accountId = addAccount()
        // The backdrop is an object placed ahead of the other fields, and the name after it is
        // still stored.
        server.enqueue(MockResponse().setBody("""[{"backdrop_path":{"w780":"/a.jpg"},"series_id":21,"name":"Dark"}]"""))
        component.get(MediaRepository::class.java).importSeries(fetch("/series"), object : ProgressListener {}, false, accountId)
        assertEquals(listOf("Dark"), names("SELECT name FROM series WHERE accountId = ?", accountId))
    }

    @Test
    fun undatedMoviesAreStoredWithTheRest() = runBlocking {
        val accountId = addAccount()
        // Heat's added value is null and Ran has none, yet all three movies are counted and
        // stored.
        server.enqueue(MockResponse().setBody("""[{"stream_id":1,"name":"Dune","added":1700000000},{"stream_id":2,"name":"Heat","added":null},{"stream_id":3,"name":"Ran"}]"""))
        assertEquals(3, component.get(FlowController::class.java).syncMovies(accountId, fetch("/movies")).getOrThrow())
        assertEquals(listOf("Dune", "Heat", "Ran"), names("SELECT name FROM movies WHERE accountId = ? ORDER BY name", accountId))
    }
}
