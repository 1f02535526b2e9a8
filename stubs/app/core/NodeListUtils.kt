// Stands in for a shrunk static bag; here Room's suspending transaction (androidx.room.withTransaction).
package app.core

import androidx.room.RoomDatabase
import androidx.room.withTransaction

object NodeListUtils {
    suspend fun <R> withTransaction(db: RoomDatabase, block: suspend () -> R): R = db.withTransaction(block)
}
