package app.core

import androidx.sqlite.SQLiteConnection

/** The replay DAO's write: mode 0 inserts replay categories, mode 1 replay channels (the DAO's two adapters). */
class ReplayChannelWrite(val dao: ChannelDao2, val channels: List<*>, val mode: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        (if (mode == 0) dao.insertAdapter else dao.deleteAdapter).write(connection, channels)
    }
}
