package app.core

import com.velrator.iptvtitan.data.IPTVDatabase
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 25: a parental rule blocks a category of one account and type; the cloud copy replaces the rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParentalCategoryDaoTest {
    private lateinit var database: IPTVDatabase
    private lateinit var dao: ParentalCategoryDao

    @Before
    fun setUp() {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), IPTVDatabase::class.java).build()
        dao = ParentalCategoryDao(database)
    }

    @After
    fun tearDown() = database.close()

    @Test
    fun blockedCategoryIsHiddenForItsAccountAndTypeOnly() = runBlocking {
        dao.insert(ParentalBlockedCategory(accountId = 3L, categoryId = "12", contentType = "LIVE"))
        dao.insert(ParentalBlockedCategory(accountId = 3L, categoryId = "12", contentType = "LIVE"))
        assertEquals(setOf("12"), dao.observeIds(3L, "LIVE").first())
        assertTrue(dao.observeIds(3L, "MOVIE").first().isEmpty())
        assertTrue(dao.categoryIds(4L, "LIVE").isEmpty())

        dao.delete(3L, "12", "LIVE")
        assertFalse("12" in dao.observeIds(3L, "LIVE").first())
    }

    @Test
    fun cloudCopyReplacesTheAccountsRules() = runBlocking {
        dao.insert(ParentalBlockedCategory(accountId = 3L, categoryId = "7", contentType = "SERIES"))
        dao.insert(ParentalBlockedCategory(accountId = 5L, categoryId = "7", contentType = "SERIES"))
        dao.replaceAll(3L, listOf(
            ParentalBlockedCategory(accountId = 3L, categoryId = "1", contentType = "MOVIE"),
            ParentalBlockedCategory(accountId = 3L, categoryId = "2", contentType = "REPLAY")))
        assertEquals(listOf("1" to "MOVIE", "2" to "REPLAY"), dao.getAll(3L).map { it.categoryId to it.contentType })
        assertEquals(listOf("7"), dao.categoryIds(5L, "SERIES"))
        dao.deleteAll(3L)
        assertTrue(dao.getAll(3L).isEmpty())
    }
}
