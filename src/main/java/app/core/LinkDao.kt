/*
 * Reads and writes the favorites rows of one account and content type through Room's driver API.
 * Each call runs its statement inside performSuspending: lookups run read-only without a
 * transaction, and writes run inside one. fetchFavorites and observeFavorites share ordered and
 * row, so both return the same order and mapping. The flow reruns the query each time the
 * favorites table changes.
 */
package app.core

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/** Room implementation of FavoritesApi over the `favorites` table; rows are written by the favorites insert adapter. */
class LinkDao(val database: RoomDatabase) : FavoritesApi {
    /**
     * Both insert and upsert go through this adapter, so how a row that already exists is treated
     * is decided inside it.
     */
    val insertAdapter = TableInsertAdapter(23)

    /** The insert adapter under the name the favourites' insert lambdas (InsertHiddenChannelsLambda 6/7) read. */
    @JvmField val store = insertAdapter

    /**
     * EXISTS yields one row holding 1 or 0; a step that returns no row also reads as false.
     */
    override suspend fun isFavorite(accountId: Long, contentType: String, streamId: Int): Boolean =
        performSuspending(database, true, false) { c ->
            c.prepare("SELECT EXISTS(SELECT 1 FROM favorites WHERE accountId = ? AND contentType = ? AND streamId = ?)").use {
                it.bindLong(1, accountId); it.bindText(2, contentType); it.bindLong(3, streamId.toLong())
                it.step() && it.getLong(0) != 0L
            }
        }

    override suspend fun hasFavorites(accountId: Long, contentType: String): Boolean =
        performSuspending(database, true, false) { c ->
            c.prepare("SELECT EXISTS(SELECT 1 FROM favorites WHERE accountId = ? AND contentType = ?)").use {
                it.bindLong(1, accountId); it.bindText(2, contentType)
                it.step() && it.getLong(0) != 0L
            }
        }

    /**
     * COALESCE turns the empty set's NULL into 0: positions 3 and 5 give 3, and no favourites give
     * 0; the long is narrowed to Int.
     */
    override suspend fun minPosition(accountId: Long, contentType: String): Int =
        performSuspending(database, true, false) { c ->
            c.prepare("SELECT COALESCE(MIN(position), 0) FROM favorites WHERE accountId = ? AND contentType = ?").use {
                it.bindLong(1, accountId); it.bindText(2, contentType)
                if (it.step()) it.getLong(0).toInt() else 0
            }
        }

    override suspend fun insert(favorite: FavoriteEntity) {
        performSuspending(database, false, true) { c -> insertAdapter.insert(c, favorite) }
    }

    override suspend fun upsert(favorites: List<FavoriteEntity>) {
        performSuspending(database, false, true) { c -> insertAdapter.insert(c, favorites) }
    }

    /**
     * One step runs the DELETE; it removes every row matching all three values, and none if
     * nothing matches.
     */
    override suspend fun delete(accountId: Long, contentType: String, streamId: Int) {
        performSuspending(database, false, true) { c ->
            c.prepare("DELETE FROM favorites WHERE accountId = ? AND contentType = ? AND streamId = ?").use {
                it.bindLong(1, accountId); it.bindText(2, contentType); it.bindLong(3, streamId.toLong()); it.step()
            }
        }
    }

    override suspend fun deleteAll(accountId: Long, contentType: String) {
        performSuspending(database, false, true) { c ->
            c.prepare("DELETE FROM favorites WHERE accountId = ? AND contentType = ?").use {
                it.bindLong(1, accountId); it.bindText(2, contentType); it.step()
            }
        }
    }

    override suspend fun fetchFavorites(accountId: Long, contentType: String): List<FavoriteEntity> =
        performSuspending(database, true, false) { c -> ordered(c, accountId, contentType) }

    override fun observeFavorites(accountId: Long, contentType: String): Flow<List<FavoriteEntity>> =
        createFlow(database, false, arrayOf("favorites")) { c -> ordered(c, accountId, contentType) }

    /**
     * Ties in position fall back to createdAt and then id, so rows sharing a position keep a fixed
     * order.
     */
    private fun ordered(c: SQLiteConnection, accountId: Long, contentType: String): List<FavoriteEntity> =
        c.prepare("SELECT * FROM favorites WHERE accountId = ? AND contentType = ? ORDER BY position ASC, createdAt ASC, id ASC").use {
            it.bindLong(1, accountId); it.bindText(2, contentType)
            val out = ArrayList<FavoriteEntity>()
            while (it.step()) out.add(row(it))
            out
        }

    /**
     * Columns are found by name, so the column order of SELECT * does not matter; streamId and
     * position are narrowed to Int.
     */
    private fun row(s: SQLiteStatement) = FavoriteEntity(
        s.getLong(column(s, "id")), s.getLong(column(s, "accountId")), s.getText(column(s, "contentType")),
        s.getLong(column(s, "streamId")).toInt(), s.getLong(column(s, "position")).toInt(), s.getLong(column(s, "createdAt")))

    /**
     * A linear search over the result's columns; a name the result lacks makes first throw
     * NoSuchElementException.
     */
    private fun column(s: SQLiteStatement, name: String) = (0 until s.getColumnCount()).first { s.getColumnName(it) == name }
}
