package app.core

import androidx.sqlite.SQLiteConnection

/** The replay-channel DAO's read of some streams of an account ([sql] with the account, then one placeholder per id). */
class DaoQueryBlock(val sql: String, val accountId: Long, val streamIds: List<*>, val kind: Int) : (SQLiteConnection) -> List<ReplayChannel> {
    override fun invoke(connection: SQLiteConnection): List<ReplayChannel> = connection.prepare(sql).use { s ->
        s.bindLong(1, accountId)
        streamIds.forEachIndexed { i, id -> s.bindLong(i + 2, (id as Number).toLong()) }
        val rows = ArrayList<ReplayChannel>()
        while (s.step()) ChannelDao2.readReplayChannel(s)?.let { rows.add(it) }
        rows
    }
}
