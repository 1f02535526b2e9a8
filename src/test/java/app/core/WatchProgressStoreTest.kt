package app.core

import com.velrator.iptvtitan.data.IPTVDatabase
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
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
import org.robolectric.annotation.Config

/** Job 19: a position saved, resumed where it stopped, listed in continue-watching and in the history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WatchProgressStoreTest {
    private lateinit var db: IPTVDatabase
    private lateinit var progress: ItemDao

    @Before fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), IPTVDatabase::class.java).build()
        progress = ItemDao(db)
    }

    @After fun close() = db.close()

    private fun movie(id: Int, contentId: Int, position: Long, timestamp: Long, completed: Boolean = false) =
        WatchProgress(id, 9L, ContentType.MOVIE, contentId, true, null, null, null, null, null, "mkv", position, 100_000L,
            "Movie $contentId", null, null, timestamp, completed, true, "EXO", null)

    @Test fun progressIsSavedAndResumed() = runBlocking {
        progress.upsert(movie(0, 501, 42_000L, 1_000L))
        val saved = progress.movieProgress(9L, 501)!!
        assertEquals(42_000L, saved.position)
        assertTrue(saved.isResumable)
        // A later save of the same row moves the resume point.
        progress.upsert(movie(saved.id, 501, 61_000L, 2_000L))
        assertEquals(61_000L, progress.observeProgress(501, 9L).first()!!.position)
        assertEquals(listOf(501), progress.continueWatchingMovies(9L, 10).map { it.contentId })
    }

    @Test fun finishedOrBarelyStartedTitlesAreNotResumed() = runBlocking {
        progress.upsert(movie(0, 601, 5_000L, 1_000L))
        progress.upsert(movie(0, 602, 99_000L, 2_000L, completed = true))
        assertFalse(progress.movieProgress(9L, 601)!!.isResumable)
        assertTrue(progress.continueWatchingMovies(9L, 10).isEmpty())
        // Both stay in the history, latest first.
        assertEquals(listOf(602, 601), progress.fetchProgress(9L).map { it.contentId })
        assertNull(progress.movieProgress(8L, 601))
    }
}
