package app.core

import androidx.sqlite.SQLiteConnection

/** The channel DAO's write (kind 16): the channels upserted by account and stream. */
class ChannelWrite(val kind: Int, val dao: ChannelDao, val channels: List<*>) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) = dao.the_upsertionAdapterOfChannel2.upsert(connection, channels)
}
