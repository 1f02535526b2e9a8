package app.core

import androidx.sqlite.SQLiteConnection

/** The channel-order DAO's second step (kind 19): the new positions, written through the DAO's insert adapter. */
class ChannelOrderWrite(val kind: Int, val dao: SyncQueue, val positions: List<Any?>) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) = dao.pendingOps.insert(connection, positions)
}
