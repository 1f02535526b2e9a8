package app.core

import com.velrator.iptvtitan.data.IPTVDatabase
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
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
import org.robolectric.annotation.Config

/** Job 18: a favourite toggled on and off, the order changed, and the pending cloud operations kept per account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavoritesStoreTest {
    private lateinit var db: IPTVDatabase
    private lateinit var favorites: FavoritesApi
    private lateinit var pending: FavoritesRepository

    @Before fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), IPTVDatabase::class.java).build()
        favorites = LinkDao(db)
        pending = EntryDao(db)
    }

    @After fun close() = db.close()

    /** The toggle as the favourites sync does it: remove when present, else put it in front of the others. */
    private suspend fun toggle(streamId: Int) {
        if (favorites.isFavorite(3L, "MOVIE", streamId)) {
            favorites.delete(3L, "MOVIE", streamId)
        } else {
            val position = if (favorites.hasFavorites(3L, "MOVIE")) favorites.minPosition(3L, "MOVIE") - 1 else 0
            favorites.insert(FavoriteEntity(accountId = 3L, contentType = "MOVIE", streamId = streamId, position = position))
        }
    }

    @Test fun favouriteIsToggledAndReordered() = runBlocking {
        toggle(11); toggle(12); toggle(13)
        assertEquals(listOf(13, 12, 11), favorites.fetchFavorites(3L, "MOVIE").map { it.streamId })
        toggle(12)
        assertFalse(favorites.isFavorite(3L, "MOVIE", 12))
        assertEquals(listOf(13, 11), favorites.observeFavorites(3L, "MOVIE").first().map { it.streamId })

        // Reorder: the rows come back with new positions and replace the stored ones by id.
        val moved = favorites.fetchFavorites(3L, "MOVIE").reversed().mapIndexed { i, f -> f.copy(position = i) }
        favorites.upsert(moved)
        assertEquals(listOf(11, 13), favorites.fetchFavorites(3L, "MOVIE").map { it.streamId })
        assertTrue(favorites.fetchFavorites(3L, "SERIES").isEmpty())
    }

    @Test fun pendingOperationsAreKeptUntilFlushed() = runBlocking {
        pending.insert(PendingFavoriteOp(3L, "MOVIE", 11, true, 1L))
        pending.insert(PendingFavoriteOp(3L, "MOVIE", 11, false, 2L))
        pending.insert(PendingFavoriteOp(4L, "LIVE", 5, true, 3L))
        // The later operation on the same item replaces the earlier one.
        assertEquals(listOf(false), pending.fetchEntries(3L).map { it.isAdding })
        assertEquals(1, pending.collectPendingOps(baseOnly = true, isActive = false) { it.accountId == 4L }.size)
        pending.flush(3L)
        assertTrue(pending.fetchEntries(3L).isEmpty())
        assertEquals(1, pending.fetchAll().size)
    }
}
