package app.core

import androidx.sqlite.SQLiteConnection

/** The hidden-channel DAO's write (kind 13): one `hidden_channels` row through the DAO's insert adapter (duplicates ignored). */
class HiddenChannelWrite(val kind: Int, val dao: BatchProcessor, val item: HiddenChannelEntity) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) = dao.queue.insert(connection, item)
}
