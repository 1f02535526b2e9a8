package app.core

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.sqlite.SQLiteConnection

/** A DAO's upsert (kind 17; the channel and movie DAOs): a plain insert, and on a key conflict the update of the stored row (Room's EntityUpsertAdapter). */
class ChannelUpsertAdapter(val kind: Int, insert: EntityInsertAdapter<Any>, update: EntityDeleteOrUpdateAdapter<Any>) {
    val adapter = EntityUpsertAdapter(insert, update)

    fun upsert(connection: SQLiteConnection, rows: Iterable<Any?>) = adapter.upsert(connection, rows.filterNotNull())
}
