package app.core

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * The DAO of the EPG sources (epg_sources, their category/channel scope and their channel
 * mappings). Its reads run the generated query bodies of [DatabaseQuery]; its writes bind values
 * as parameters.
 */
class EpgSourceDao(val database: RoomDatabase) {
    private val sourceInsert = TableInsertAdapter(19)
    private val mappingInsert = TableInsertAdapter(22)

    @Suppress("UNCHECKED_CAST")
    private suspend fun <R> read(queryId: Int, id: Long): R =
        performSuspending(database, true, false, DatabaseQuery(queryId, id) as (SQLiteConnection) -> Any?) as R

    private suspend fun write(sql: String, vararg args: Any?) = database.writeRow(sql, *args)

    /** The number of the account's enabled sources never synced yet (query 4). */
    suspend fun countEntries(accountId: Long): Int = read(4, accountId)

    /** The category ids a CATEGORIES source covers. */
    suspend fun getCategoryIds(sourceId: Long): List<String> = read(2, sourceId)

    /** The channel keys a CHANNELS source covers. */
    suspend fun getChannelIds(sourceId: Long): List<String> = read(3, sourceId)

    /** The account's enabled guide sources, its own (provider) source first. */
    suspend fun getSourcesForAccount(accountId: Long): List<EpgSourceEntity> = read(14, accountId)

    /** Removes a source with its channel and category scope and its automatic mappings. */
    suspend fun deleteSource(sourceId: Long) {
        performSuspending(database, false, true) { conn -> listOf(9, 11, 0, 15).forEach { DatabaseQuery(it, sourceId).invoke(conn) } }
    }

    /** The account's own (provider) guide source, or null. */
    suspend fun findByAccount(accountId: Long): EpgSourceEntity? = read(13, accountId)

    /** Every mapping of the source, manual and automatic. */
    suspend fun getMappings(sourceId: Long): List<EpgChannelMapping> = read(7, sourceId)

    /** Removes the source's automatic mappings; manual ones stay. */
    suspend fun deleteMappings(sourceId: Long) {
        performSuspending(database, false, true) { DatabaseQuery(0, sourceId).invoke(it) }
    }

    suspend fun insertMappings(mappings: List<EpgChannelMapping>) {
        performSuspending(database, false, true) { mappingInsert.insert(it, mappings) }
    }

    /** Inserts a source and answers its new row id. */
    suspend fun insert(source: EpgSourceEntity): Long =
        performSuspending(database, false, true) { sourceInsert.insertAndReturnId(it, source) }

    /** Points the account's provider source at a new URL and marks it for a fresh import. */
    suspend fun updateUrl(accountId: Long, url: String) = write(
        "UPDATE epg_sources SET url = ?, lastSyncTimestamp = 0, syncStatus = 'pending', lastError = NULL, matchedCount = 0 " +
            "WHERE accountId = ? AND isProvider = 1",
        url, accountId,
    )

    /** Records how an import of the source ended. */
    suspend fun updateImportStatus(sourceId: Long, status: String, time: Long, error: String?, matched: Int, total: Int) = write(
        "UPDATE epg_sources SET syncStatus = ?, lastSyncTimestamp = ?, lastError = ?, matchedCount = ?, totalSelected = ? WHERE id = ?",
        status, time, error, matched, total, sourceId,
    )

    suspend fun updateStatus(sourceId: Long, status: String, time: Long, error: String?, matched: Int, total: Int) =
        updateImportStatus(sourceId, status, time, error, matched, total)

    /** Keeps the guide's channel list (ids, names, icons as JSON) with the source. */
    suspend fun writeCachedJson(sourceId: Long, json: String) =
        write("UPDATE epg_sources SET xmltvChannelsJson = ? WHERE id = ?", json, sourceId)
}
