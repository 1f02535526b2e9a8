package app.core

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.room.RoomDatabase
import androidx.room.withTransaction as roomWithTransaction
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The hidden channels' store (table hidden_channels, the DAO BatchProcessor) under the names the
 * hidden-channel repository uses, and its rows for the channel editor.
 */

/** A channel as the hide/show editor lists it. */
data class ChannelInfo(val streamId: Int, val name: String, val logoUrl: String?, val hidden: Boolean)

/** The DAO's database. */
val BatchProcessor.loader: RoomDatabase get() = database

/** The stream ids hidden for the account. */
@Suppress("UNCHECKED_CAST")
suspend fun BatchProcessor.awaitLoop(accountId: Long): List<Int> = (load(accountId) as List<Int>?) ?: emptyList()

/** The channel DAO's database. */
val ChannelDao.database: RoomDatabase get() = the_database

/**
 * The hidden-channel writes run by kind: 12 inserts every row of [items] (duplicates ignored), as
 * kind 13 does one row.
 */
fun HiddenChannelWrite(kind: Int, dao: BatchProcessor, items: List<HiddenChannelEntity>): (SQLiteConnection) -> Unit =
    { connection -> items.forEach { HiddenChannelWrite(13, dao, it).invoke(connection) } }

/** Replaces the account's hidden channels with [entities] (kind 3: the replace the repository runs in a transaction). */
class SaveHiddenChannelsTransaction(
    val dao: BatchProcessor,
    val accountId: Long,
    val entities: List<HiddenChannelEntity>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) {
    suspend fun run() = dao.replace(accountId, ArrayList(entities))
}

/** Runs the transaction's work in one database transaction. */
suspend fun CoroutineBuilders.withTransaction(block: SaveHiddenChannelsTransaction, db: RoomDatabase) =
    db.roomWithTransaction { block.run() }

/** The account's hidden stream ids as a set, following the table (kind 5). */
class HiddenChannelsFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Set<Int>> {
    override suspend fun collect(collector: FlowCollector<Set<Int>>) {
        upstream.collect { value -> collector.emit((value as? Collection<*>)?.mapNotNull { (it as? Number)?.toInt() }?.toSet() ?: emptySet()) }
    }
}

/** Marks the account's guide as stale ([time] 0), so the next check imports it again. */
@Suppress("UNUSED_PARAMETER")
suspend fun SyncPreferenceStore.computeResumePosition(time: Long, accountId: Long) = writeLastEpgUpdate(time)

/** Ends the first two-way merge of the account's hidden channels: later merges take the cloud list as is. */
suspend fun SyncPreferenceStore.clearBidirectionalWindow(accountId: Long) {
    context.applicationContext.dataStore.edit { it[booleanPreferencesKey("hidden_channels_merged_$accountId")] = true }
}

