/*
 * Runs database operations on store through Room's performSuspending: one built from fromTs and
 * toTs, then a second carrying positions.
 */
package app.core

import androidx.room.util.performSuspending
import java.util.ArrayList
import androidx.room.RoomDatabase as Database
import app.core.TableInsertAdapter as LRUCache
import app.core.ChannelOrderClear as KeyedQuery
import app.core.ChannelOrderWrite as BoundQuery

class SyncQueue(
    val store: Database
) {
    val pendingOps = LRUCache(10)

    suspend fun sendBatch(fromTs: Long, toTs: String, positions: ArrayList<Any?>) {
        performSuspending(store, false, true, KeyedQuery(fromTs, toTs, 17))
        // An empty positions list skips the second operation entirely.
        if (!positions.isEmpty()) {
            performSuspending(store, false, true, BoundQuery(19, this, positions))
        }
    }
}
