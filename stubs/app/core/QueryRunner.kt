// Room's suspending query runner (androidx.room.util.performSuspending, a top-level function of DBUtil) under the
// name its shrunk callers use: a generated query body run on the database's connection.
package app.core

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

object QueryRunner {
    @JvmStatic
    suspend fun <R> runSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)
}
