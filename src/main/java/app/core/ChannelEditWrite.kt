package app.core

import androidx.sqlite.SQLiteConnection

/** The channel-edit DAO's write (kind 18): one `channel_edits` row through the DAO's insert adapter (a row with its id replaces it). */
class ChannelEditWrite(val kind: Int, val dao: FlowRunner, val edit: ChannelEditEntity) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) = dao.cache.insert(connection, edit)
}
