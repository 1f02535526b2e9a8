/*
 * Stores and reads queued favourite changes in pending_favorite_ops. Writes run on a non-read-only
 * connection inside a transaction, and reads run on a read-only connection without one. Each read
 * goes through select, which maps the columns by position.
 */
package app.core

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/** Room implementation of FavoritesRepository over `pending_favorite_ops`. */
class EntryDao(val database: RoomDatabase) : FavoritesRepository {
    /**
     * The adapter whose insert writes one PendingFavoriteOp row.
     */
    val insertAdapter = TableInsertAdapter(28)

    override suspend fun insert(change: PendingFavoriteOp) {
        performSuspending(database, false, true) { c -> insertAdapter.insert(c, change) }
    }

    /**
     * Rows come back with the oldest updatedAt first.
     */
    override suspend fun fetchAll(): List<PendingFavoriteOp> = select("SELECT * FROM pending_favorite_ops ORDER BY updatedAt", null)

    override suspend fun fetchEntries(accountId: Long): List<PendingFavoriteOp> =
        select("SELECT * FROM pending_favorite_ops WHERE accountId = ? ORDER BY updatedAt", accountId)

    /**
     * Deletes every queued change of this account and leaves the other accounts' rows alone.
     */
    override suspend fun clear(accountId: Long) {
        performSuspending(database, false, true) { c ->
            c.prepare("DELETE FROM pending_favorite_ops WHERE accountId = ?").use { it.bindLong(1, accountId); it.step() }
        }
    }

    /**
     * A null accountId binds nothing, so the SQL must then have no placeholder, as in fetchAll.
     */
    private suspend fun select(sql: String, accountId: Long?): List<PendingFavoriteOp> =
        performSuspending(database, true, false) { c ->
            c.prepare(sql).use { s ->
                if (accountId != null) s.bindLong(1, accountId)
                val out = ArrayList<PendingFavoriteOp>()
                // Columns are read by index 0..4, so the order of SELECT * must match the
                // constructor. Column 2 is narrowed to Int, and a nonzero column 3 means true.
                while (s.step()) out.add(PendingFavoriteOp(s.getLong(0), s.getText(1), s.getLong(2).toInt(), s.getLong(3) != 0L, s.getLong(4)))
                out
            }
        }
}
