package app.core

import androidx.sqlite.SQLiteConnection

/** The custom-channel-order DAO's write (kind 27): a custom category's new positions through the DAO's insert adapter. */
class CustomOrderWrite(val kind: Int, val dao: UserDao, val items: List<Any?>) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) = dao.queue.insert(connection, items)
}
