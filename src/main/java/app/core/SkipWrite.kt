package app.core

import androidx.sqlite.SQLiteConnection

/** The skip-segment DAO's inserts: 18 writes an episode's segments, 17 its fetch-log row. */
class SkipWrite(val kind: Int, val dao: TaskRunner2, val value: Any) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        if (kind == 18) dao.mainQueue.insert(connection, value as List<*>) else dao.retryQueue.insert(connection, value)
    }
}
