/*
 * Builds a SeriesDetailSync from the test component over an in-memory database and gives it a
 * series and a resume start point. It then runs the player's exit step with a 600 000 ms position
 * and reads back the rows stored for account 9.
 */
package app.core

import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Watch progress on the VLC series player: leaving it (DisposeAction's PlayerExitSync) saves the episode under the series' account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PipSettingTest.App::class)
class VlcSeriesExitTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), IPTVDatabase::class.java).build()

    @After fun close() = db.close()

    @Test fun theExitSavesTheEpisodeOnTheSeriesAccount() = runBlocking {
        readyWorkManager(RuntimeEnvironment.getApplication())
        val vm = testComponent(RuntimeEnvironment.getApplication(), db).create(SeriesDetailSync::class.java)
        val series = Series(9L, 77, null, "Dark", null, null, null, null, null, null, null, null, null, null,
            null, null, "5", null, "Dark", "dark", 0L, 0L, true, 0L)
        val episode = Episode("7701", 3, "Episode 3", 2, "mkv", null)
        vm.currentSeries = series
        vm.startPositionMs = 120_000L // the episode was started from its resume point
        // Runs with runBlocking's scope as receiver. The start point set above is 120 000 ms, so a
        // single saved position of 600 000 ms shows it is the exit position that gets stored.
        PlayerExitSync(600_000L, vm, episode, false, series, 3_000_000L, null, 3).invoke(this)
        assertEquals(listOf(600_000L), ItemDao(db).fetchProgress(9L).map { it.position })
    }
}
