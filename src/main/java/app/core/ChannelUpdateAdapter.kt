/*
 * Binds one Channel2 to an UPDATE of its stored `channels` row, one field per placeholder in
 * column order, with account and stream id bound again as the WHERE key.
 */
package app.core

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

/** The channel DAO's update adapter: rewrites a stored `channels` row by account and stream (the upsert's second half). */
class ChannelUpdateAdapter(val kind: Int) : EntityDeleteOrUpdateAdapter<Any>() {
    override fun createQuery() = "UPDATE OR ABORT `channels` SET `accountId` = ?,`streamId` = ?,`num` = ?,`name` = ?,`streamType` = ?,`streamIcon` = ?,`epgChannelId` = ?,`originalEpgChannelId` = ?,`added` = ?,`categoryId` = ?,`tvArchive` = ?,`tvArchiveDuration` = ?,`directSource` = ?,`normalizedName` = ?,`sortName` = ?,`refreshGeneration` = ? WHERE `accountId` = ? AND `streamId` = ?"

    override fun bind(statement: SQLiteStatement, entity: Any) {
        val c = entity as Channel2
        // The order must match the query's eighteen placeholders: sixteen SET columns, then
        // accountId and streamId for the WHERE clause.
        val values = listOf(c.accountId, c.streamId, c.num, c.name, c.streamType, c.streamIcon, c.epgChannelId, c.originalEpgChannelId,
            c.added, c.categoryId, c.tvArchive, c.tvArchiveDuration, c.directSource, c.normalizedName, c.sortName, c.refreshGeneration,
            c.accountId, c.streamId)
        values.forEachIndexed { i, v ->
            when (v) {
                // SQLite parameters start at 1, so list index 0 binds placeholder 1; numbers bind
                // as long, anything else as its text.
                null -> statement.bindNull(i + 1)
                is Number -> statement.bindLong(i + 1, v.toLong())
                else -> statement.bindText(i + 1, v.toString())
            }
        }
    }
}
