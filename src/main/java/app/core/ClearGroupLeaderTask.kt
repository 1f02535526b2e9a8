/*
 * Clears the group-leader flag for one account. Kind 0 works on movies through the movieDao of the
 * FlowController payload; any other kind works on series through the seriesDao of the
 * MediaRepository payload. Each branch first runs an account-wide query. It then builds one UPDATE
 * per batch of at most 500 ids and runs each batch as its own write transaction. A payload of the
 * wrong type makes the cast throw.
 */
package app.core

import app.core.CoroutineBuilders.withDispatcher
import app.core.SeriesMovieQuery as MovieAccountQuery
import app.core.SqlUtil.appendPlaceholders

class ClearGroupLeaderTask(
    val payload: Any,
    val accountId: Long,
    val streamIds: List<Long>,
    val flag: Int,
    val kind: Int,
) {
    suspend fun invokeSuspend() {
        if (this.kind == 0) {
            val movieDao = (payload as FlowController).movieDao
            val accountId = this.accountId
            val streamIds = streamIds
            // This account query runs even when streamIds is empty. The early return comes only
            // after it.
            withDispatcher(
                movieDao.database,
                isRead = false,
                inTransaction = true,
                sqlStatement = MovieAccountQuery(4, accountId),
            )

            if (streamIds.isEmpty()) return

            // Ids are sent in batches of 500.
            for (chunk in streamIds.windowed(500, 500, true)) {
                val builder = StringBuilder("UPDATE movies SET isGroupLeader = 0 WHERE accountId = ? AND streamId IN (")
                // The placeholder count follows chunk.size, so it matches the ids bound with that
                // chunk.
                appendPlaceholders(chunk.size, builder)
                val sql = builder.append(")").toString()

                withDispatcher(
                    movieDao.database,
                    isRead = false,
                    inTransaction = true,
                    sqlStatement = StreamQuery(sql, accountId, chunk, 6),
                )
            }
        } else {
            val seriesStreamDao = (payload as MediaRepository).seriesDao
            val accountId = this.accountId
            val streamIds = streamIds
            withDispatcher(
                seriesStreamDao.database,
                isRead = false,
                inTransaction = true,
                sqlStatement = SeriesAccountQuery(1, accountId),
            )

            // With no ids, only the account-wide series query has run.
            if (streamIds.isEmpty()) return

            // Same batching as the movie branch, but matching on seriesId in the series table.
            for (chunk in streamIds.windowed(500, 500, true)) {
                val builder = StringBuilder("UPDATE series SET isGroupLeader = 0 WHERE accountId = ? AND seriesId IN (")
                appendPlaceholders(chunk.size, builder)
                val sql = builder.append(")").toString()

                withDispatcher(
                    seriesStreamDao.database,
                    isRead = false,
                    inTransaction = true,
                    sqlStatement = StreamQuery(sql, accountId, chunk, 10),
                )
            }
        }
    }
}
