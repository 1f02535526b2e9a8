// Stands in for Room's RoomDatabaseKt under its shrunk name: b0(db, block) is db.withTransaction(block), block being a
// compiled suspend () -> R body (SyncTask kinds 7/13's ReplaceItemsTask).
package app.core

import androidx.room.RoomDatabase
import androidx.room.withTransaction

object hj8 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun b0(db: RoomDatabase, block: Any): Any? = db.withTransaction { (block as suspend () -> Any?).invoke() }
}
