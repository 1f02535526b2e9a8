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

    /** The `epg` insert adapter as the insert lambda (InsertHiddenChannelsLambda 2) reads it. */
    @JvmField val store = epgInsert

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

    /** The account's channels whose guide key (epgChannelId) is one of [epgIds]. */
    suspend fun fetchBatch(epgIds: List<String>, accountId: Long): List<Channel2> =
        if (epgIds.isEmpty()) emptyList() else database.readRows(
            "SELECT accountId, streamId, num, name, streamType, streamIcon, epgChannelId, originalEpgChannelId, added, categoryId, " +
                "tvArchive, tvArchiveDuration, directSource, normalizedName, sortName, refreshGeneration FROM channels " +
                "WHERE accountId = ? AND epgChannelId IN (${epgIds.joinToString(",") { "?" }})",
            accountId, *epgIds.toTypedArray(),
        ) { st ->
            fun text(i: Int) = if (st.isNull(i)) null else st.getText(i)
            fun int(i: Int) = if (st.isNull(i)) null else st.getLong(i).toInt()
            Channel2(st.getLong(0), st.getLong(1).toInt(), int(2), st.getText(3), text(4), text(5), text(6), text(7), text(8),
                text(9), int(10), int(11), text(12), text(13), text(14), st.getLong(15))
        }

    /** Guide events of the account's channels not yet ended at [time] whose title holds [query] (any case; at most 200). */
    suspend fun search(accountId: Long, time: Long, query: String): List<EpgEvent> {
        val text = query.trim().lowercase(java.util.Locale.ROOT)
        if (text.isEmpty()) return emptyList()
        return database.readRows(
            "SELECT eventId, channelId, title, description, startTimestamp, stopTimestamp FROM epg " +
                "WHERE channelId GLOB ? AND stopTimestamp > ? ORDER BY startTimestamp",
            "_titan_epg_${accountId}_*", time,
        ) { st ->
            if (!st.getText(2).lowercase(java.util.Locale.ROOT).contains(text)) null
            else EpgEvent(st.getText(0), st.getText(1), st.getText(2), if (st.isNull(3)) null else st.getText(3), st.getLong(4), st.getLong(5))
        }.filterNotNull().take(200)
    }
}
