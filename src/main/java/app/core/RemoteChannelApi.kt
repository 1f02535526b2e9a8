package app.core

import androidx.room.RoomDatabase
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending

/**
 * A DAO of IPTVDatabase (made by its DAO factory over the database); its queries are declared here
 * as their callers come into the build.
 */
class RemoteChannelApi(val database: RoomDatabase) {
    private val epgInsert = TableInsertAdapter(17)

    /** Stores guide events in one transaction; an event whose id is stored already keeps its stored values. */
    suspend fun saveBatch(events: List<EpgEvent>) {
        performSuspending(database, false, true) { epgInsert.insert(it, events) }
    }

    /** Deletes the guide events of the given channels and answers how many went. */
    suspend fun deleteProgrammes(channelIds: List<String>): Int =
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM epg WHERE channelId IN (${channelIds.joinToString(",") { "?" }})").use {
                channelIds.forEachIndexed { i, id -> it.bindText(i + 1, id) }
                it.step()
            }
            getTotalChangedRows(connection)
        }
}
