package app.core

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * The replay DAO's insert adapters: kind 2 inserts `replay_categories` rows, kind 3 `replay_channels`
 * rows (IptvRepository writes the categories first, then the channels). A row already stored under the
 * same key stays.
 */
class EntityAdapter(val kind: Int) {
    private val categories = object : EntityInsertAdapter<ReplayCategory>() {
        override fun createQuery() = "INSERT OR IGNORE INTO `replay_categories` (`accountId`,`category_id`,`category_name`) VALUES (?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: ReplayCategory) {
            statement.bindLong(1, entity.accountId)
            statement.bindText(2, entity.categoryId)
            statement.bindText(3, entity.categoryName)
        }
    }

    private val channels = object : EntityInsertAdapter<ReplayChannel>() {
        override fun createQuery() = "INSERT OR IGNORE INTO `replay_channels` (`accountId`,`streamId`,`num`,`name`,`streamIcon`,`categoryId`,`replayDurationDays`,`normalizedName`,`sortName`) VALUES (?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: ReplayChannel) = bindRow(statement, entity)
    }

    /** Inserts [rows]: replay categories under kind 2, replay channels under kind 3. */
    fun write(connection: SQLiteConnection, rows: List<*>) {
        if (kind == 2) categories.insert(connection, rows.filterIsInstance<ReplayCategory>())
        else channels.insert(connection, rows.filterIsInstance<ReplayChannel>())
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
