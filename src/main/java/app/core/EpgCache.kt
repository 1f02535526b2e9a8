package app.core

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The stored guide (table `epg`, one row a programme, keyed to a channel by its guide id) as the live TV screen reads
 * it: what is on now, now and next per channel, a channel's programmes, the programme search; each read follows the
 * table, so a guide import shows at once.
 */
class EpgCache(val database: RoomDatabase) {

    /** The programme on air now on each guide channel, by guide channel id. */
    fun observe(profileId: Long?): Flow<Map<String, EpgEvent>> = follow { conn ->
        val now = System.currentTimeMillis()
        events(conn, "SELECT * FROM epg WHERE startTimestamp <= ? AND stopTimestamp > ?", now, now).associateBy { it.channelId }
    }

    /** Emits (the time) when the guide was read first and again on every change of it. */
    fun observeUpdates(profileId: Long?): Flow<Long> = follow { System.currentTimeMillis() }

    /**
     * The programmes not yet ended whose title holds the words of [query], on the channels of [playlist], the
     * earliest first; nothing without a playlist or for a blank query.
     */
    fun search(query: String, playlist: AccountEntity?): Flow<List<EpgProgramSearchResult>> =
        programmes(query, playlist, "AND e.stopTimestamp > ?", "e.startTimestamp ASC", 1)

    /**
     * The catch-up programmes whose title holds the words of [query]: ended, on the archive channels (tvArchive) of
     * [playlist], begun within the channel's archive days (tvArchiveDuration; unset or 0: any stored), the latest first.
     */
    fun searchPast(query: String, playlist: AccountEntity?): Flow<List<EpgProgramSearchResult>> =
        programmes(query, playlist, "AND c.tvArchive = 1 AND e.stopTimestamp <= ? AND (coalesce(c.tvArchiveDuration, 0) <= 0 " +
            "OR e.startTimestamp >= ? - c.tvArchiveDuration * $DAY_MS)", "e.startTimestamp DESC", 2)

    private fun programmes(query: String, playlist: AccountEntity?, filter: String, order: String, times: Int): Flow<List<EpgProgramSearchResult>> {
        val pattern = ChannelRepository.buildLikePattern(query)
        if (playlist == null || pattern == null) return flowOf(emptyList())
        return createFlow(database, false, arrayOf("epg", "channels")) { conn ->
            conn.prepare("SELECT e.eventId, c.streamId, c.name, c.streamIcon, e.title, e.description, e.startTimestamp, " +
                "e.stopTimestamp FROM epg e JOIN channels c ON c.epgChannelId = e.channelId WHERE c.accountId = ? " +
                "$filter AND lower(e.title) LIKE ? ESCAPE '\\' ORDER BY $order LIMIT $SEARCH_LIMIT").use { st ->
                val now = System.currentTimeMillis()
                st.bindAll((listOf<Any?>(playlist.id) + List(times) { now } + listOf(pattern)).toTypedArray())
                buildList {
                    while (st.step()) add(EpgProgramSearchResult(st.getText(0), playlist.id, st.getLong(1).toInt(), st.getText(2),
                        if (st.isNull(3)) null else st.getText(3), st.getText(4), if (st.isNull(5)) null else st.getText(5),
                        st.getLong(6), st.getLong(7)))
                }
            }
        }
    }

    /** The channel's programmes from the one on air now to a day ahead; none without a channel or guide id. */
    fun observeProgramme(channel: Channel2?): Flow<List<EpgEvent>> = observeProgrammeFor(channel?.epgChannelId)

    /** The guide channel's programmes from the one on air now to a day ahead. */
    fun observeProgrammeFor(key: String?): Flow<List<EpgEvent>> {
        if (key.isNullOrBlank()) return flowOf(emptyList())
        return follow { conn -> ahead(conn, key, DAY_MS) }
    }

    /**
     * Now and next of each channel, by stream id: the programme on air now and the one after it (fewer when the guide
     * holds fewer); a channel without guide data is left out.
     */
    fun observeNowPlaying(channels: List<Channel2>): Flow<Map<Int, List<EpgEvent>>> {
        if (channels.isEmpty()) return flowOf(emptyMap())
        return follow { conn ->
            buildMap {
                for (channel in channels) {
                    val key = channel.epgChannelId
                    if (key.isNullOrBlank()) continue
                    val events = ahead(conn, key, Long.MAX_VALUE / 2).take(2)
                    if (events.isNotEmpty()) put(channel.streamId, events)
                }
            }
        }
    }

    /** How far the guide reaches for each channel of the account: the end of its last programme, by guide id. */
    suspend fun entriesFor(playlistId: Long): Map<String, Long> =
        database.readRows("SELECT e.channelId, MAX(e.stopTimestamp) FROM epg e WHERE e.channelId IN " +
            "(SELECT epgChannelId FROM channels WHERE accountId = ? AND epgChannelId IS NOT NULL) GROUP BY e.channelId", playlistId) {
            it.getText(0) to it.getLong(1)
        }.toMap()

    /** The guide channel's programmes that overlap [from]..[to], the earliest first (ProviderListLoader's window). */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchEpgEntries(key: String, from: Long, to: Long): List<EpgEvent> =
        androidx.room.util.performSuspending(database, true, false, EpgByChannelQuery(from, to, key)) as List<EpgEvent>

    private fun ahead(conn: SQLiteConnection, key: String, spanMs: Long): List<EpgEvent> {
        val now = System.currentTimeMillis()
        @Suppress("UNCHECKED_CAST")
        return EpgByChannelQuery(now, now + spanMs, key).invoke(conn) as List<EpgEvent>
    }

    private fun <R> follow(block: (SQLiteConnection) -> R): Flow<R> = createFlow(database, false, arrayOf("epg"), block)

    private fun events(conn: SQLiteConnection, sql: String, vararg args: Any?): List<EpgEvent> =
        conn.prepare(sql).use { st ->
            st.bindAll(args)
            buildList {
                while (st.step()) add(EpgEvent(st.getText(0), st.getText(1), st.getText(2), if (st.isNull(3)) null else st.getText(3),
                    st.getLong(4), st.getLong(5)))
            }
        }

    companion object {
        const val DAY_MS = 24 * 60 * 60 * 1000L
        const val SEARCH_LIMIT = 200
    }
}
