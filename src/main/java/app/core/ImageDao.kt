/*
 * Runs writes on a Room database through performSuspending. flushAfter runs one query object built
 * from the id, and runBatch calls it before inserting items one by one through a
 * TableInsertAdapter.
 */
package app.core

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.core.BlockedCategoryClear as SeriesMovieQuery

class ImageDao(private val source: RoomDatabase) {
    private val mutex = TableInsertAdapter(27)

    suspend fun flushAfter(id: Long) {
        performSuspending(source, false, true, SeriesMovieQuery(7, id))
    }

    companion object {
        // Clears the rows for the id, then inserts each item in its own transaction.
        @JvmStatic
        suspend fun runBatch(
            dao: ImageDao,
            id: Long,
            items: List<Any>
        ) {
            dao.flushAfter(id)
            for (item in items) {
                // An exception from any insert leaves the loop, so the items after it are not
                // attempted.
                performSuspending(dao.source, false, true) { connection ->
                    dao.mutex.insert(connection, item)
                }
            }
        }
    }
}
