/*
 * Each test builds WatchHistoryManager from a test component over a fresh in-memory database,
 * after clearing the preferences store. Progress is written through recordPlayback, saveProgress
 * or the cloud helpers, then read back through history.repository for account 9. The companion
 * functions isNearlyFinished, parseWatchEntry, cacheKey and mergeWatchData are called directly.
 * uploadEntries is checked before and after the sync feature flag is set.
 */
package app.core

import androidx.datastore.preferences.core.edit
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Watch progress through WatchHistoryManager as AppComponent makes it: a movie's and an episode's position saved, resumed
 * where it stopped, listed in continue-watching and in the history; the finished rule, the cloud keys and entries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WatchHistoryTest {
    /**
     * The one account that every row here is written to and read from.
     */
    private val account = 9L
    private lateinit var db: IPTVDatabase
    private lateinit var history: WatchHistoryManager
    private lateinit var component: AppComponent

    @Before
    fun setUp() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        context.dataStore.edit { it.clear() }
        readyWorkManager(context)
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        component = testComponent(context, db)
        history = component.get(WatchHistoryManager::class.java)
    }

    @After
    fun tearDown() = db.close()

    /**
     * All movies share title, poster and mkv extension; only the id varies.
     */
    private fun movie(id: Int) = Movie(account, id, null, "Heat", "movie", "http://127.0.0.1/heat.jpg", null, null, null, "10", "mkv",
        null, null, "Heat", "heat", true, 0L)

    @Test
    fun aMovieIsSavedResumedAndListed() = runBlocking {
        history.recordPlayback(movie(501), 42_000L, 6_000_000L, false, "http://127.0.0.1/movie/501.mkv", account)
        val saved = history.repository.movieProgress(account, 501)!!
        assertEquals(42_000L, saved.position)
        assertEquals("http://127.0.0.1/movie/501.mkv", saved.cmd)
        assertEquals(listOf("Heat", "mkv", "http://127.0.0.1/heat.jpg"), listOf(saved.title, saved.containerExtension, saved.posterUrl))
        assertTrue(saved.isResumable)
        // Played on: the same row moves, so the history keeps one entry for the movie.
        history.recordPlayback(movie(501), 61_000L, 6_000_000L, true, "http://127.0.0.1/movie/501.mkv", account)
        assertEquals(61_000L, history.repository.movieProgress(account, 501)!!.position)
        assertEquals(listOf(501), history.repository.continueWatchingMovies(account, 10).map { it.contentId })
        assertEquals(1, history.repository.fetchProgress(account).size)
        assertTrue(history.repository.movieProgress(account, 501)!!.isSyncable)
    }

    @Test
    fun anEpisodeIsSavedOnItsSeriesAndListedLatestFirst() = runBlocking {
        history.recordPlayback(movie(501), 42_000L, 6_000_000L, false, "http://127.0.0.1/movie/501.mkv", account)
        val series = Series(account, 77, null, "Dark", "http://127.0.0.1/dark.jpg", null, null, null, null, null, null, null, null, null,
            null, null, "5", null, "Dark", "dark", 0L, 0L, true, 0L)
        val episode = Episode("7701", 3, "Episode 3", 2, "mkv", null)
        // Puts the episode's timestamp after the movie's, so fetchProgress's latest-first order is
        // SERIES then MOVIE rather than a tie.
        Thread.sleep(5)
        history.saveProgress(series, episode, 600_000L, 3_000_000L, accountId = account)
        val rows = history.repository.fetchProgress(account)
        assertEquals(listOf(ContentType.SERIES, ContentType.MOVIE), rows.map { it.contentType })
        val saved = rows.first()
        // contentId is the series id 77, not the episode's; 3 and 2 are the Episode's episode and
        // season numbers.
        assertEquals(listOf(77, 3, 2), listOf(saved.contentId, saved.lastEpisodeNum, saved.lastSeasonNum))
        assertEquals(600_000L, saved.position)
        assertEquals("Dark", saved.title)
        // Not finished (and no TMDB id to say the show has ended): it stays in continue watching.
        assertTrue(saved.keepInContinueWatching)
        assertFalse(saved.isCompleted)
    }

    @Test
    fun aMovieAndASeriesOfOneIdKeepTheirOwnRows() = runBlocking {
        val series = Series(account, 501, null, "Dark", null, null, null, null, null, null, null, null, null, null,
            null, null, "5", null, "Dark", "dark", 0L, 0L, true, 0L)
        val episode = Episode("7701", 1, "Episode 1", 1, "mkv", null)
        // Three writes go under id 501: a watched mark, the episode's progress and a movie. The
        // keys show that the series' sg_ row, the episode's e_ row and the movie's m_ row stay
        // distinct.
        component.create(SeriesDetailsRouteViewModel::class.java).markWatched(account, 501, "Dark", episode, null)
        history.saveProgress(series, episode, 600_000L, 3_000_000L, accountId = account)
        history.recordPlayback(movie(501), 42_000L, 6_000_000L, false, "http://127.0.0.1/movie/501.mkv", account)
        val keys = history.repository.fetchProgress(account).map { WatchHistoryManager.cacheKey(it) }
        assertEquals(setOf("m_501", "sg_501", "e_7701"), keys.toSet())
    }

    @Test
    fun withoutAnAccountNothingIsWritten() = runBlocking {
        try {
            // With a null account the call may throw a NullPointerException, which is swallowed;
            // the test only asks that no row exists afterwards.
            history.recordPlayback(movie(501), 42_000L, 6_000_000L, false, "http://127.0.0.1/movie/501.mkv", null)
        } catch (expected: NullPointerException) {
        }
        assertNull(history.repository.movieProgress(account, 501))
        assertTrue(history.repository.fetchProgress(account).isEmpty())
    }

    @Test
    fun nearlyFinishedAt95PercentOrThreeMinutesLeft() {
        // 3 420 000 of 3 600 000 ms is exactly 95 % with 3 minutes left and counts. 3 000 000 is
        // about 83 % with 10 minutes left and does not. 7 080 000 of 7 200 000 is 2 minutes from
        // the end and counts. 0 of 0 does not count.
        assertTrue(WatchHistoryManager.isNearlyFinished(3_420_000L, 3_600_000L))
        assertFalse(WatchHistoryManager.isNearlyFinished(3_000_000L, 3_600_000L))
        assertTrue(WatchHistoryManager.isNearlyFinished(7_080_000L, 7_200_000L))
        assertFalse(WatchHistoryManager.isNearlyFinished(0L, 0L))
    }

    @Test
    fun cloudEntriesAreReadByShortOrLongKeysAndKeyedApart() {
        // Mixes key forms: long contentId and duration with short p and ts. The eid makes the
        // entry key as an episode, e_7701.
        val entry = WatchHistoryManager.parseWatchEntry(account, mapOf("ct" to "SERIES", "contentId" to 77L, "p" to 5_000L,
            "duration" to 9_000L, "eid" to "7701", "ts" to 3L))!!
        assertEquals(listOf(77, 5_000L, 9_000L, 3L), listOf(entry.contentId.toLong(), entry.position, entry.duration, entry.timestamp))
        assertTrue(entry.isSyncable)
        assertEquals("e_7701", WatchHistoryManager.cacheKey(entry))
        // An unknown content type gives null, and so does a MOVIE whose cid is an Int rather than
        // a Long.
        assertNull(WatchHistoryManager.parseWatchEntry(account, mapOf("ct" to "PODCAST", "cid" to 1L)))
        assertNull(WatchHistoryManager.parseWatchEntry(account, mapOf("ct" to "MOVIE", "cid" to 1)))
    }

    @Test
    fun cloudEntriesReplaceOnlyOlderRows() = runBlocking {
        history.recordPlayback(movie(501), 42_000L, 6_000_000L, false, "http://127.0.0.1/movie/501.mkv", account)
        val local = history.repository.movieProgress(account, 501)!!
        fun remote(position: Long, ts: Long) = WatchHistoryManager.parseWatchEntry(account,
            mapOf("ct" to "MOVIE", "cid" to 501L, "p" to position, "d" to 6_000_000L, "ts" to ts, "t" to "Heat"))!!
        // An older cloud entry leaves the row; a newer one moves it (on the same row).
        WatchHistoryManager.mergeWatchData(history, mapOf("m_501" to remote(10_000L, local.timestamp - 1)))
        assertEquals(42_000L, history.repository.movieProgress(account, 501)!!.position)
        WatchHistoryManager.mergeWatchData(history, mapOf("m_501" to remote(90_000L, local.timestamp + 1)))
        assertEquals(listOf(90_000L), history.repository.fetchProgress(account).map { it.position })
    }

    @Test
    fun entriesAreUploadedOnlyWithTheSyncFeature() = runBlocking {
        val entry = WatchHistoryManager.parseWatchEntry(account, mapOf("ct" to "MOVIE", "cid" to 7L, "p" to 20_000L, "d" to 60_000L))!!
        // Before the flag is set, the upload returns nothing and nothing is stored locally.
        // Afterwards the same entry comes back and its row is written.
        assertTrue(history.uploadEntries(account, listOf(entry)).isEmpty())
        assertTrue(history.repository.fetchProgress(account).isEmpty())
        (history.featureFlags as FeatureFlags).flags.value = true
        assertEquals(1, history.uploadEntries(account, listOf(entry)).size)
        assertEquals(listOf(7), history.repository.fetchProgress(account).map { it.contentId })
    }
}
