// The streams' own file import (StreamSyncJob.kt, CategoryLoader, BatchSyncLambda): section parsers, the members they read of the repositories and DAOs.
package app.core

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.room.withTransaction
import androidx.sqlite.SQLiteConnection
import com.velrator.iptvtitan.data.IPTVDatabase
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

/**
 * Each read runs a JsonBatchReader inside coroutineScope, so any coroutine the reader starts has
 * finished before the entry count is returned.
 */
class StreamFileParser<T>(private val reader: JsonResponseReader) {
    /** Every entry of the file's JSON array to [onItem], one at a time; the number read. */
    @Suppress("UNCHECKED_CAST")
    suspend fun discardEntry(file: File, onItem: suspend (T) -> Unit, onProgress: ((Int) -> Unit)?, accountId: Long): Int =
        coroutineScope { JsonBatchReader(reader, { batch -> for (item in batch) onItem(item as T) }, file, accountId, onProgress).read(this) }

    /** The file's entries to [onBatch] in batches of 5000; the number read. */
    suspend fun parse(file: File, onBatch: suspend (ArrayList<Any>) -> Unit, onProgress: ProgressListener?, accountId: Long): Int =
        coroutineScope { JsonBatchReader(reader, onBatch, file, accountId, null).read(this) }

    val instance: StreamFileParser<T> get() = this
}

/**
 * LiveParser.instance returns this same object, so live and channel imports share one parser.
 */
object ChannelParser { @JvmField val parser = StreamFileParser<Channel2>(ChannelStreamingParser.INSTANCE) }
object MovieParser { @JvmField val parser = StreamFileParser<Movie>(MovieStreamParser.INSTANCE); val instance get() = parser }
object LiveParser { val instance get() = ChannelParser.parser }
object MediaParser { val instance: StreamFileParser<Series> get() = SeriesParser.parser }

/** The stored group-leader flag of one stream. */
data class StreamGroupRow(val streamId: Int, val isGroupLeader: Boolean)

/**
 * TransactionRunner and DbTransactions pass their arguments unchanged to Room's performSuspending,
 * so the two behave alike.
 */
object TransactionRunner {
    suspend fun execute(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
        performSuspending(db, readOnly, inTransaction, block)
}

object DbTransactions {
    suspend fun perform(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
        performSuspending(db, readOnly, inTransaction, block)
}

/** After a live import: the channels' full-text index rebuilt from the table. */
class LiveCleanupStatement(private val kind: Int) : (SQLiteConnection) -> Unit {
    /**
     * Inserting 'rebuild' into the FTS table's own hidden column makes SQLite rebuild the whole
     * index from the content table. One step runs it, and use closes the statement.
     */
    override fun invoke(c: SQLiteConnection) = c.prepare("INSERT INTO channels_fts(channels_fts) VALUES('rebuild')").use { it.step(); Unit }
}

/** After a series import: the series' full-text index rebuilt from the table. */
class MediaCleanupStatement(private val kind: Int) : (SQLiteConnection) -> Unit {
    /**
     * This is the same rebuild as the channels one, run on series_fts.
     */
    override fun invoke(c: SQLiteConnection) = c.prepare("INSERT INTO series_fts(series_fts) VALUES('rebuild')").use { it.step(); Unit }
}

/** One parsed batch of a file import (kind 0 channels, 10 movies, else series) written; an "uncategorized" entry noted. */
class ImportBatchCallback(
    private val sawUncategorized: Ref.BooleanRef,
    private val repository: Any,
    private val lastProgressAt: Ref.LongRef,
    private val batchCount: Ref.IntRef,
    private val extra: Any?,
    private val kind: Int,
) : suspend (ArrayList<Any>) -> Unit {
    /**
     * The kind decides how the batch is cast, so the batch must hold that kind's type or the cast
     * in the branch fails.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(batch: ArrayList<Any>) {
        when (kind) {
            0 -> {
                // flushBatch empties the list it is given. Passing it a copy leaves the caller's
                // batch untouched.
                val items = ArrayList(batch as ArrayList<Channel2>)
                // The flag is only ever set to true here. Once any batch has held an
                // "uncategorized" entry, it stays set for all later batches.
                if (items.any { it.categoryId == "uncategorized" }) sawUncategorized.element = true
                StreamSyncJob.flushBatch(items, repository as ChannelRepository3)
            }
            // Each movie is written by deleting any stored row with the same account and stream
            // id, then inserting the page.
            10 -> {
                val items = ArrayList(batch as ArrayList<Movie>)
                if (items.any { it.categoryId == "uncategorized" }) sawUncategorized.element = true
                (repository as FlowController).movieDao.insertMoviesPage(items)
            }
            else -> {
                val items = ArrayList(batch as ArrayList<Series>)
                if (items.any { it.categoryId == "uncategorized" }) sawUncategorized.element = true
                (repository as MediaRepository).db.insertSeriesPage(items)
            }
        }
        // The counters move only after the write returns. If a write throws, neither the batch
        // count nor the timestamp changes.
        batchCount.element++
        lastProgressAt.element = System.currentTimeMillis()
    }
}

// The live channels repository as the import reads it.
val ChannelRepository3.context: Context get() = dao.prefs.context
/**
 * The sync account repository is the repository's dao itself, and liveStreamDao is the repository.
 */
val ChannelRepository3.accountRepository: ChannelSyncRepository get() = dao
val ChannelRepository3.liveStreamDao: ChannelRepository3 get() = this
val ChannelRepository3.db: RoomDatabase get() = database
/**
 * Each read of this property builds a new ChannelDao over the same database.
 */
val ChannelRepository3.channelDao: ChannelDao get() = ChannelDao(database)
suspend fun ChannelRepository3.removeChannels(channels: List<Channel2>) = StreamSyncJob.flushBatch(ArrayList(channels), this)

// The movie and series repositories as the import reads them.
val FlowController.accountRepository: ChannelSyncRepository get() = apiClient
val FlowController.db: IPTVDatabase get() = database
val FlowController.dataSource: MovieDao get() = movieDao
val MediaRepository.accountRepository: ChannelSyncRepository get() = apiService
/**
 * seriesDao and mediaDao both return the same provider.
 */
val MediaRepository.seriesDao: DatabaseProvider get() = db
val MediaRepository.mediaDao: DatabaseProvider get() = db

val DatabaseProvider.db: RoomDatabase get() = database

/** The category tables (an import's "uncategorized" category). */
fun RoomDatabase.watchHistoryDao(): CategoryDao = CategoryDao(this)
/**
 * Each call makes a new CategoryDao over the provider's database.
 */
fun DatabaseProvider.watchHistoryDao(): CategoryDao = CategoryDao(database)
fun RoomDatabase.categoryDao(): CategoryDao = CategoryDao(this)
suspend fun CategoryDao.saveCategories(categories: List<CategoryEntry>) = insertLive(categories)
suspend fun CategoryDao.insertLiveCategories(categories: List<CategoryEntry>) = insertLive(categories)
suspend fun CategoryDao.saveVodCategories(categories: List<VodCategory>) = insertMovies(categories)
suspend fun CategoryDao.insertMovieCategories(categories: List<VodCategory>) = insertMovies(categories)
/**
 * Each CategoryDto becomes a SeriesCategory that keeps its account id, category id and name. Any
 * other fields are dropped.
 */
suspend fun CategoryDao.saveSeriesCategories(categories: List<CategoryDto>) =
    insertSeries(categories.map { SeriesCategory(it.accountId, it.categoryId, it.categoryName) })
/**
 * This goes through saveSeriesCategories, so it does the same mapping.
 */
suspend fun CategoryDao.insertMediaCategories(categories: List<CategoryDto>) = saveSeriesCategories(categories)
// RemoteSync's names for the same inserts (its category syncs, request kinds 3, 4 and 5).
suspend fun CategoryDao.insertCategoryRecords(categories: List<CategoryEntry>) = insertLive(categories)
/**
 * These are the same inserts as the save and insert names above, so both sets of names write the
 * same tables.
 */
suspend fun CategoryDao.insertVodCategories(categories: List<VodCategory>) = insertMovies(categories)
suspend fun CategoryDao.insertCategoryDtos(categories: List<CategoryDto>) = saveSeriesCategories(categories)

/**
 * Room's withTransaction commits all database work in the block together. If the block throws,
 * that work is rolled back.
 */
suspend fun NodeListUtils.Companion.runInTransaction(db: RoomDatabase, block: suspend () -> Unit) = db.withTransaction(block)
suspend fun NodeListUtils.Companion.runInTransaction(db: DatabaseProvider, block: suspend () -> Unit) = db.database.withTransaction(block)

// A sync's generation: one above the account's newest stored; the rows not stamped with it are dropped afterwards.
suspend fun ChannelDao.getSyncStamp(accountId: Long): Long = the_database.nextGeneration("channels", accountId)
/**
 * Movies and series get their stamps in the same way as channels, each from its own table.
 */
suspend fun MovieDao.getSyncStamp(accountId: Long): Long = database.nextGeneration("movies", accountId)
suspend fun DatabaseProvider.getSyncStamp(accountId: Long): Long = database.nextGeneration("series", accountId)
/**
 * The cutoff is strictly below the given generation, so the rows written during the current sync
 * stay.
 */
suspend fun ChannelDao.deleteOlderThan(accountId: Long, generation: Long) = the_database.dropOlder("channels", accountId, generation)
suspend fun MovieDao.deleteOlderThan(accountId: Long, generation: Long) = database.dropOlder("movies", accountId, generation)
suspend fun DatabaseProvider.deleteOlderThan(accountId: Long, generation: Long) = database.dropOlder("series", accountId, generation)

/** A batch of synced channels upserted through the DAO's own write (ChannelWrite kind 16). */
suspend fun ChannelDao.appendChannels(channels: List<Channel2>) =
    performSuspending(the_database, false, true) { ChannelWrite(16, this, channels).invoke(it) }

/** A page of synced movies in place of the stored rows with the same stream ids. */
suspend fun MovieDao.insertMoviesPage(movies: List<Movie>) {
    // The delete and the insert are two separate calls, each with its own transaction. If the
    // insert throws, the deleted rows are not restored.
    database.dropKeys("movies", "streamId", movies.map { it.accountId to it.streamId })
    insertAll(movies)
}

/**
 * Series pages work like movie pages but are keyed on seriesId.
 */
suspend fun DatabaseProvider.insertSeriesPage(series: List<Series>) {
    database.dropKeys("series", "seriesId", series.map { it.accountId to it.seriesId })
    insertSeries(series)
}

/**
 * Unlike insertSeriesPage, this inserts without first deleting rows with the same ids.
 */
suspend fun DatabaseProvider.saveSeries(series: List<Series>) = insertSeries(series)

/**
 * A null isSynced takes the channel's accountId. lastUpdatedMs defaults to the channel's stored
 * refreshGeneration.
 */
fun Channel2.copy(isSynced: Long? = null, lastUpdatedMs: Long = refreshGeneration): Channel2 =
    Channel2.`copy$default`(this, isSynced ?: accountId, lastUpdatedMs, 0)
/**
 * Every argument defaults to the movie's own value, so copy() with no arguments puts accountId
 * into isSynced and keeps the group-leader flag and generation.
 */
fun Movie.copy(isSynced: Long = accountId, isGroupLeader: Boolean = this.isGroupLeader, lastUpdatedMs: Long = refreshGeneration): Movie =
    Movie.`copy$default`(this, isSynced, null, isGroupLeader, lastUpdatedMs, 0x1000)
fun Series.copy(isSynced: Long = accountId, isGroupLeader: Boolean = this.isGroupLeader, lastUpdatedMs: Long = refreshGeneration): Series =
    Series.`copy$default`(this, isSynced, null, isGroupLeader, lastUpdatedMs, 131072)

/**
 * This is a read-only query outside a transaction. For example, if account 7 has rows at
 * generations 3 and 4, it returns 5. With no rows, COALESCE gives 0 + 1 = 1.
 */
private suspend fun RoomDatabase.nextGeneration(table: String, accountId: Long): Long = performSuspending(this, true, false) { c ->
    c.prepare("SELECT COALESCE(MAX(refreshGeneration), 0) + 1 FROM $table WHERE accountId = ?").use { it.bindLong(1, accountId); it.step(); it.getLong(0) }
}

/**
 * Continuing the example, a sync that wrote its rows at generation 5 then calls this with 5, which
 * deletes that account's rows at 3 and 4.
 */
private suspend fun RoomDatabase.dropOlder(table: String, accountId: Long, generation: Long) = performSuspending(this, false, true) { c ->
    c.prepare("DELETE FROM $table WHERE accountId = ? AND refreshGeneration < ?").use { it.bindLong(1, accountId); it.bindLong(2, generation); it.step() }
}

/**
 * One prepared statement is reused: it is reset before each rebind, and each (account, id) pair
 * runs its own delete. An empty list deletes nothing.
 */
private suspend fun RoomDatabase.dropKeys(table: String, key: String, keys: List<Pair<Long, Int>>) = performSuspending(this, false, true) { c ->
    c.prepare("DELETE FROM $table WHERE accountId = ? AND $key = ?").use { st ->
        for ((accountId, id) in keys) { st.reset(); st.bindLong(1, accountId); st.bindLong(2, id.toLong()); st.step() }
    }
}
