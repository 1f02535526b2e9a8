/*
 * Runs ChannelCache over an in-memory IPTVDatabase built fresh for each test. It writes a subtitle
 * selector and then an audio selector under one content key. Both land on a single TrackPreference
 * row carrying the second call's timestamp, and after writeByKey nothing is read back under that
 * key.
 */
package app.core

import com.velrator.iptvtitan.data.IPTVDatabase
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The track-preference DAO (ChannelCache): a subtitle and an audio choice stored per content key, read back, forgotten. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TrackPreferenceDaoTest {
    private lateinit var database: IPTVDatabase
    private lateinit var dao: ChannelCache

    @Before
    fun setUp() {
        // An in-memory database starts empty for every test and is gone once tearDown closes it.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), IPTVDatabase::class.java).build()
        dao = ChannelCache(database)
    }

    @After
    fun tearDown() = database.close()

    @Test
    fun bothSelectorsAreKeptOnOneRowAndForgotten() = runBlocking {
        // storeValue sets the subtitle selector and refreshValue sets the audio one. The second
        // call keeps the first call's selector on the same row.
        ChannelCache.storeValue(dao, "movie:7", "lang:en", 100L)
        ChannelCache.refreshValue(dao, "movie:7", "lang:de", 200L)
        val stored = dao.readByKey("movie:7") as TrackPreference
        assertEquals("lang:en", stored.subtitleSelector)
        assertEquals("lang:de", stored.audioSelector)
        assertEquals(200L, stored.updatedAt)
        dao.writeByKey("movie:7")
        assertNull(dao.readByKey("movie:7"))
    }
}
