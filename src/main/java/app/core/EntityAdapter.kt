package app.core

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * The replay-channel DAO's adapters for `replay_channels`: kind 2 inserts rows (a row already stored
 * for the account and stream stays), kind 3 updates stored rows by account and stream.
 */
class EntityAdapter(val kind: Int) {
    private val insert = object : EntityInsertAdapter<ReplayChannel>() {
        override fun createQuery() = "INSERT OR IGNORE INTO `replay_channels` (`accountId`,`streamId`,`num`,`name`,`streamIcon`,`categoryId`,`replayDurationDays`,`normalizedName`,`sortName`) VALUES (?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: ReplayChannel) = bindRow(statement, entity)
    }

    private val update = object : EntityDeleteOrUpdateAdapter<ReplayChannel>() {
        override fun createQuery() = "UPDATE OR ABORT `replay_channels` SET `accountId` = ?,`streamId` = ?,`num` = ?,`name` = ?,`streamIcon` = ?,`categoryId` = ?,`replayDurationDays` = ?,`normalizedName` = ?,`sortName` = ? WHERE `accountId` = ? AND `streamId` = ?"
        override fun bind(statement: SQLiteStatement, entity: ReplayChannel) {
            bindRow(statement, entity)
            statement.bindLong(10, entity.accountId)
            statement.bindLong(11, entity.streamId.toLong())
        }
    }

    /** Writes [channels]: inserted under kind 2, updated under kind 3. */
    fun write(connection: SQLiteConnection, channels: List<ReplayChannel>) {
        if (kind == 2) insert.insert(connection, channels) else update.handleMultiple(connection, channels)
    }

    private fun bindRow(s: SQLiteStatement, c: ReplayChannel) {
        s.bindLong(1, c.accountId); s.bindLong(2, c.streamId.toLong())
        c.num?.let { s.bindLong(3, it.toLong()) } ?: s.bindNull(3)
        s.bindText(4, c.name); s.bindText(5, c.streamIcon); s.bindText(6, c.categoryId)
        s.bindLong(7, c.replayDurationDays.toLong())
        c.normalizedName?.let { s.bindText(8, it) } ?: s.bindNull(8)
        c.sortName?.let { s.bindText(9, it) } ?: s.bindNull(9)
    }
}
