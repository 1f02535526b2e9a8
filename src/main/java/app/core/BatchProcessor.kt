/*
 * Stores an account's hidden channels through ys0.K. clear and load pass it a DatabaseQuery keyed
 * by the account, while replace clears first and then writes each item with its own
 * HiddenChannelWrite call.
 */
package app.core

import app.core.ys0
import androidx.room.RoomDatabase as Database
import app.core.HiddenChannelWrite as LambdaDispatcher

class BatchProcessor(val database: Database) {

    val queue: TableInsertAdapter = TableInsertAdapter(24)

    /** [queue] under the name the hidden-channel insert lambdas (InsertHiddenChannelsLambda 12/13) read. */
    @JvmField val jobQueue: TableInsertAdapter = queue

    suspend fun replace(accountId: Long, items: ArrayList<HiddenChannelEntity>) {
        // Awaiting the clear before inserting makes the items replace the stored rows rather than
        // add to them.
        clear(accountId)
        for (item in items) {
            ys0.K(database, false, true, LambdaDispatcher(13, this, item))
        }
    }

    suspend fun clear(accountId: Long) {
        ys0.K(database, false, true, DatabaseQuery(22, accountId))
    }

    suspend fun load(accountId: Long): Any? {
        return ys0.K(database, true, false, DatabaseQuery(21, accountId))
    }
}
