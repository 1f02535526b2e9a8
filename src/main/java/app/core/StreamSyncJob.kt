/*
 * Loads channel, movie or series entries from a file into the database for one account. Each sync
 * function resolves the account, reads a sync stamp and passes the parser a callback that stamps
 * every entry and fills one shared pending list. The list is flushed whenever it reaches 10,000
 * entries and once more after parsing. The function then passes the same stamp to deleteOlderThan
 * and, if any entry lacked a category, saves an "uncategorized" category. Movie and series flushes
 * first read the isGroupLeader flags already stored for their ids, so a resync keeps those flags.
 */
package app.core

import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import tv.iptvtitan.app.R
import java.io.File
import app.core.FlowController as MovieRepository
import app.core.AccountEntity as Account
import app.core.ChannelRepository3 as ChannelRepository
import app.core.Channel2 as ChannelFull

/**
 * Returns the parser's result as success. It returns a failure when no account is found or when
 * any step throws an exception.
 */
suspend fun ChannelRepository.syncChannels(accountId: Long?, file: File): Result<Int> {
    return withContext(Dispatchers.IO) {
        try {
            val account = dao.loadPreferred(accountId)
                ?: return@withContext Result.failure(Exception(context.getString(R.string.error_no_active_account)))
            // Every stored channel carries this stamp, and the same value is later passed to
            // deleteOlderThan.
            val syncedAt = channelDao.getSyncStamp(account.id)
            var usesUncategorized = false
            // The capacity is above the 10,000 flush threshold, so the list should not need to
            // grow between flushes.
            val pendingBatch = ArrayList<ChannelFull>(11_000)
            val total = ChannelParser.parser.discardEntry(
                file,
                { channel: ChannelFull ->
                    if (channel.categoryId == null) usesUncategorized = true
                    pendingBatch.add(channel.copy(lastUpdatedMs = syncedAt))
                    // flushBatch clears the list, so the same list is refilled for the next batch.
                    if (pendingBatch.size >= 10_000) {
                        flushBatch(pendingBatch)
                    }
                },
                null,
                account.id
            )
            // Writes the remainder. For 25,000 entries, the callback flushes twice at 10,000 and
            // this call writes the last 5,000; an empty list returns at once.
            flushBatch(pendingBatch)
            // This runs only after the final flush, so every entry from this run is already stored
            // with the stamp.
            channelDao.deleteOlderThan(account.id, syncedAt)

            // Entries without a category are listed under "Uncategorized".
            if (usesUncategorized) db.watchHistoryDao().saveCategories(
                listOf(CategoryEntry(account.id, "uncategorized", "Uncategorized"))
            )
            Result.success(total)
        } catch (e: Exception) {
            e.message
            // Each earlier flush committed in its own transaction, so batches written before the
            // failure remain.
            Result.failure(e)
        }
    }
}

/**
 * Follows the same flow as syncChannels, but flushes through applyMovieLeaders, which needs the
 * account.
 */
suspend fun MovieRepository.syncMovies(accountId: Long?, file: File): Result<Int> {
    return withContext(Dispatchers.IO) {
        try {
            val account = apiClient.loadPreferred(accountId)
                ?: return@withContext Result.failure(Exception(context.getString(R.string.error_no_active_account)))
            val syncedAt = movieDao.getSyncStamp(account.id)
            var usesUncategorized = false
            val pendingBatch = ArrayList<Movie>(11_000)
            val total = MovieParser.parser.discardEntry(
                file,
                { movie: Movie ->
                    if (movie.categoryId == null) usesUncategorized = true
                    pendingBatch.add(movie.copy(lastUpdatedMs = syncedAt))
                    if (pendingBatch.size >= 10_000) applyMovieLeaders(pendingBatch, account)
                },
                null,
                account.id
            )
            applyMovieLeaders(pendingBatch, account)
            movieDao.deleteOlderThan(account.id, syncedAt)
            if (usesUncategorized) db.watchHistoryDao().saveVodCategories(
                listOf(VodCategory(account.id, "uncategorized", "Uncategorized"))
            )
            Result.success(total)
        } catch (e: Exception) {
            e.message
            Result.failure(e)
        }
    }
}

/**
 * Follows the same flow as syncMovies for series, flushing through applySeriesLeaders.
 */
suspend fun MediaRepository.syncSeries(accountId: Long?, file: File): Result<Int> {
    return withContext(Dispatchers.IO) {
        try {
            val account = apiService.loadPreferred(accountId)
                ?: return@withContext Result.failure(Exception(context.getString(R.string.error_no_active_account)))
            val syncedAt = seriesDao.getSyncStamp(account.id)
            var usesUncategorized = false
            val pendingBatch = ArrayList<Series>(11_000)
            val total = SeriesParser.parser.discardEntry(
                file,
                { series: Series ->
                    if (series.categoryId == null) usesUncategorized = true
                    pendingBatch.add(series.copy(lastUpdatedMs = syncedAt))
                    if (pendingBatch.size >= 10_000) applySeriesLeaders(pendingBatch, account)
                },
                null,
                account.id
            )
            applySeriesLeaders(pendingBatch, account)
            seriesDao.deleteOlderThan(account.id, syncedAt)
            if (usesUncategorized) db.watchHistoryDao().saveSeriesCategories(
                listOf(CategoryDto(account.id, "uncategorized", "Uncategorized"))
            )
            Result.success(total)
        } catch (e: Exception) {
            e.message
            Result.failure(e)
        }
    }
}

/**
 * Copies the batch and then clears it, so the caller can keep filling the list while the copy is
 * written in one transaction. It pauses 120 ms after each write.
 */
private suspend fun ChannelRepository.flushBatch(batch: ArrayList<ChannelFull>) {
    if (batch.isEmpty()) return
    val items = ArrayList(batch)
    batch.clear()
    NodeListUtils.runInTransaction(db) {
        channelDao.appendChannels(items)
    }
    delay(120)
}

// Keeps the group-leader flags already stored for these movies before writing the batch.
private suspend fun MovieRepository.applyMovieLeaders(batch: ArrayList<Movie>, account: Account) {
    if (batch.isEmpty()) return
    val items = ArrayList(batch)
    batch.clear()

    // Maps each streamId to its stored flag. Ids that are not yet stored get no key.
    val leaderFlags = HashMap<Int, Boolean>(items.size)
    // Each chunk of 900 ids plus accountId binds 901 parameters. This stays under SQLite's
    // long-standing default limit of 999 bound variables.
    items.chunked(900).forEach { chunk ->
        val accountId = account.id
        val ids = ArrayList<Int>(chunk.size)
        chunk.forEach { movie -> ids += movie.streamId }
        val sql = buildString {
            append("SELECT streamId, isGroupLeader FROM movies WHERE accountId = ? AND streamId IN (")
            // Adds one "?" per id, separated by commas.
            appendPlaceholders(this, ids.size)
            append(")")
        }
        // Runs the query read-only and outside a transaction.
        val rows = performSuspending(movieDao.db, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.bindLong(1, accountId)
                // Bind indexes start at 1, and index 1 holds accountId, so the ids start at 2.
                var index = 2
                for (streamId in ids) {
                    statement.bindLong(index, streamId.toLong())
                    index++
                }
                val loaded = mutableListOf<StreamGroupRow>()
                // Column 0 is the id and column 1 is the flag; any nonzero value counts as true.
                while (statement.step()) {
                    loaded += StreamGroupRow(
                        streamId = statement.getLong(0).toInt(),
                        isGroupLeader = statement.getLong(1).toInt() != 0
                    )
                }
                loaded
            } finally {
                // Closes the statement even when binding or stepping throws.
                statement.close()
            }
        }
        rows.forEach { row -> leaderFlags[row.streamId] = row.isGroupLeader }
    }

    // For example, stored true and incoming false gives a copy with true. An id with no stored
    // row, or a matching flag, keeps the incoming object unchanged.
    val flagged = items.map { movie ->
        val persisted = leaderFlags[movie.streamId]
        if (persisted == null || persisted == movie.isGroupLeader) movie else movie.copy(isGroupLeader = persisted)
    }

    // The whole merged batch is written in one transaction.
    NodeListUtils.runInTransaction(db) {
        movieDao.insertMoviesPage(flagged)
    }
    delay(120)
}

// Keeps the group-leader flags already stored for these series before writing the batch.
private suspend fun MediaRepository.applySeriesLeaders(batch: ArrayList<Series>, account: Account) {
    if (batch.isEmpty()) return
    val items = ArrayList(batch)
    batch.clear()

    val leaderFlags = HashMap<Int, Boolean>(items.size)
    items.chunked(900).forEach { chunk ->
        val accountId = account.id
        val ids = ArrayList<Int>(chunk.size)
        chunk.forEach { series -> ids += series.seriesId }
        val sql = buildString {
            // The alias only names the column after the movie query; the rows are read by column
            // index, so the StreamGroupRow mapping is the same.
            append("SELECT seriesId AS streamId, isGroupLeader FROM series WHERE accountId = ? AND seriesId IN (")
            appendPlaceholders(this, ids.size)
            append(")")
        }
        val rows = performSuspending(seriesDao.db, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                // Same binding scheme as the movie query: accountId at index 1, then one index per
                // seriesId.
                statement.bindLong(1, accountId)
                var index = 2
                for (seriesId in ids) {
                    statement.bindLong(index, seriesId.toLong())
                    index++
                }
                val loaded = mutableListOf<StreamGroupRow>()
                while (statement.step()) {
                    loaded += StreamGroupRow(
                        streamId = statement.getLong(0).toInt(),
                        isGroupLeader = statement.getLong(1).toInt() != 0
                    )
                }
                loaded
            } finally {
                statement.close()
            }
        }
        rows.forEach { row -> leaderFlags[row.streamId] = row.isGroupLeader }
    }

    // Same merge as for movies: the stored flag wins only when it exists and differs from the
    // incoming one.
    val flagged = items.map { series ->
        val persisted = leaderFlags[series.seriesId]
        if (persisted == null || persisted == series.isGroupLeader) series else series.copy(isGroupLeader = persisted)
    }

    NodeListUtils.runInTransaction(db) {
        seriesDao.insertSeriesPage(flagged)
    }
    // Pauses between batch writes, as the other flushes do.
    delay(120)
}
