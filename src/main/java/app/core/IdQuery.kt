package app.core

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

/**
 * The movie DAO's update adapters (Room's EntityDeleteOrUpdateAdapter): kind 3 its plain update, kind 4 the
 * second half of its upsert. Both rewrite a stored `movies` row by account and stream; the 17 columns bind as
 * the movie insert adapter (TableInsertAdapter 26) binds them.
 */
class IdQuery(val kind: Int) : EntityDeleteOrUpdateAdapter<Any>() {
    private val columns = TableInsertAdapter(26)

    override fun createQuery() = "UPDATE OR ABORT `movies` SET `accountId` = ?,`streamId` = ?,`num` = ?,`name` = ?,`streamType` = ?,`streamIcon` = ?,`rating` = ?,`rating5Based` = ?,`addedTimestamp` = ?,`categoryId` = ?,`containerExtension` = ?,`directSource` = ?,`tmdbId` = ?,`normalizedName` = ?,`sortName` = ?,`isGroupLeader` = ?,`refreshGeneration` = ? WHERE `accountId` = ? AND `streamId` = ?"

    override fun bind(statement: SQLiteStatement, entity: Any) {
        columns.s(statement, entity)
        val movie = entity as Movie
        statement.bindLong(18, movie.accountId)
        statement.bindLong(19, movie.streamId.toLong())
    }
}
