/*
 * Runs a suspending block against a Room database, choosing by kind between execute and a
 * hand-managed transaction.
 */
package app.core

import androidx.room.RoomDatabase as Database

class LockedSuspendRunner(private val kind: Int, private val lock: Database, private val block: suspend () -> Any?) {
    suspend fun run(): Any? {
        if (kind == 0) return lock.execute(false, RetryPollLambda(0, null, block, lock))
        lock.beginTransaction()
        try {
            val result = block()
            // Success is marked before endTransaction so the work commits; if block throws,
            // finally ends the transaction uncommitted.
            lock.setTransactionSuccessful()
            return result
        } finally {
            lock.endTransaction()
        }
    }
}
