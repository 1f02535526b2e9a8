package app.core

import androidx.sqlite.SQLiteConnection

/** The category-order DAO's write (kind 15): the new rows through the DAO's insert adapter. */
class CategoryOrderWrite(val kind: Int, val dao: SessionRepository, val items: List<Any?>) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) = dao.lruCache.insert(connection, items)
}
