package app.core

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/** Binds the values as parameters (null, text, numbers, booleans as 0/1) from index 1 on. */
internal fun SQLiteStatement.bindAll(args: Array<out Any?>) {
    args.forEachIndexed { i, v ->
        when (v) {
            null -> bindNull(i + 1)
            is String -> bindText(i + 1, v)
            is Boolean -> bindLong(i + 1, if (v) 1L else 0L)
            is Number -> bindLong(i + 1, v.toLong())
            else -> bindText(i + 1, v.toString())
        }
    }
}

/** Runs a read with its values bound as parameters and maps each row. */
internal suspend fun <T> RoomDatabase.readRows(sql: String, vararg args: Any?, row: (SQLiteStatement) -> T): List<T> =
    performSuspending(this, true, false) { connection ->
        connection.prepare(sql).use { st ->
            st.bindAll(args)
            val out = ArrayList<T>()
            while (st.step()) out.add(row(st))
            out
        }
    }

/** Runs one write with its values bound as parameters. */
internal suspend fun RoomDatabase.writeRow(sql: String, vararg args: Any?) {
    performSuspending(this, false, true) { connection ->
        connection.prepare(sql).use { st ->
            st.bindAll(args)
            st.step()
        }
    }
}
