package app.core

import androidx.sqlite.SQLiteConnection

/** The replay-channel DAO's write: mode 0 inserts [channels], mode 1 updates them. */
class ReplayChannelWrite(val dao: ChannelDao2, val channels: List<*>, val mode: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val rows = channels.filterIsInstance<ReplayChannel>()
        (if (mode == 0) dao.insertAdapter else dao.deleteAdapter).write(connection, rows)
    }
}
