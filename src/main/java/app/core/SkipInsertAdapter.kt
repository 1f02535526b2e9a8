/*
 * Supplies Room's insert statement and its binding for either skip table. The kind picks the SQL
 * text, and bind fills that statement's placeholders from the entity, so each SQL column list and
 * its bind order must stay in step.
 */
package app.core

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/** The skip-segment DAO's insert adapters: 6 writes `skip_segments` rows, 7 replaces a `skip_fetch_log` row. */
class SkipInsertAdapter(val kind: Int) : EntityInsertAdapter<Any>() {
    /**
     * Any kind other than 6 takes the fetch-log statement, whose OR REPLACE overwrites a
     * conflicting row instead of failing.
     */
    override fun createQuery(): String = if (kind == 6)
        "INSERT INTO `skip_segments` (`contentType`,`tmdbId`,`season`,`episode`,`segmentType`,`rank`,`startTime`,`endTime`,`source`) VALUES (?,?,?,?,?,?,?,?,?)"
    else
        "INSERT OR REPLACE INTO `skip_fetch_log` (`contentType`,`tmdbId`,`season`,`episode`,`fetchedAt`,`foundAny`) VALUES (?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: Any) {
        // The branch goes by the entity's runtime type, not by kind. Indexes 1 to 9 follow kind
        // 6's column list in order.
        if (entity is SkipSegment) {
            statement.bindText(1, entity.contentType); statement.bindLong(2, entity.tmdbId.toLong())
            statement.bindLong(3, entity.season.toLong()); statement.bindLong(4, entity.episode.toLong())
            statement.bindText(5, entity.segmentType); statement.bindLong(6, entity.rank.toLong())
            statement.bindDouble(7, entity.startTime); statement.bindDouble(8, entity.endTime); statement.bindText(9, entity.source)
        } else {
            val log = entity as SkipFetchLogEntity
            statement.bindText(1, log.contentType); statement.bindLong(2, log.tmdbId.toLong())
            statement.bindLong(3, log.season.toLong()); statement.bindLong(4, log.episode.toLong())
            // SQLite has no boolean column, so foundAny is stored as 1 or 0. SkipSegmentQuery
            // reads any nonzero value back as true.
            statement.bindLong(5, log.fetchedAt); statement.bindLong(6, if (log.isFoundAny) 1L else 0L)
        }
    }
}
