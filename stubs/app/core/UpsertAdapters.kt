// Stand in for Room 2.7's EntityInsertAdapter / EntityDeleteOrUpdateAdapter as the upsert loop of its
// EntityUpsertAdapter copy (MultiTypeHolder.insertAll) calls them: insert a row, or update it after a constraint hit.
package app.core

import androidx.sqlite.SQLiteConnection

interface InsertAdapter {
    fun insert(connection: SQLiteConnection, value: Any?)
}

interface UpdateAdapter {
    fun update(connection: SQLiteConnection, value: Any?)
}
