package app.core

import androidx.sqlite.SQLiteConnection

/**
 * The channel DAO's channels-with-radios read: the account, the stream ids against `channels`, then
 * the same ids again from placeholder [size] + 2 on against the radios' synthetic ids.
 */
class RadioChannelQuery(val sql: String, val accountId: Long, val streamIds: List<*>, val size: Int) : (SQLiteConnection) -> List<Channel2> {
    override fun invoke(connection: SQLiteConnection): List<Channel2> = connection.prepare(sql).use { s ->
        s.bindLong(1, accountId)
        streamIds.forEachIndexed { i, id -> s.bindLong(i + 2, (id as Number).toLong()) }
        streamIds.forEachIndexed { i, id -> s.bindLong(size + 2 + i, (id as Number).toLong()) }
        val rows = ArrayList<Channel2>()
        while (s.step()) rows.add(ChannelDao.mapChannel(s))
        rows
    }
}
