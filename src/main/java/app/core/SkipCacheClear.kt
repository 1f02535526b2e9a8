package app.core

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** The skip-segment DAO's clearing steps: 19 empties `skip_segments`, 20 empties `skip_fetch_log`. */
class SkipCacheClear(val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) =
        connection.execSQL(if (kind == 19) "DELETE FROM skip_segments" else "DELETE FROM skip_fetch_log")
}
