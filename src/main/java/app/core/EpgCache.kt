package app.core

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The live TV screens' reads of the stored guide (table epg, keyed by each channel's guide key, its
 * epgChannelId) and of the account's EPG sources. Times are epoch milliseconds, as the XMLTV import
 * stores them. Every flow follows the tables it reads, so a guide import shows at once.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class EpgCache(
    private val database: RoomDatabase,
    private val store: SyncPreferenceStore,
    private val clock: () -> Long = { System.currentTimeMillis() },
) {
    private fun observeGuide(key: String?, hours: Long): Flow<List<EpgEvent>> {
        if (key.isNullOrBlank()) return flowOf(emptyList())
        return createFlow(database, false, arrayOf("epg")) { connection ->
            val now = clock()
            @Suppress("UNCHECKED_CAST")
            EpgByChannelQuery(now, now + hours * 3_600_000L, key).invoke(connection) as List<EpgEvent>
        }
    }

    /**
     * The EPG sources of the active account by id, with their last import time (0: never imported); the
     * profile's choice of account is the sync store's active account.
     */
    fun observe(profileId: Long?): Flow<Map<Long, Long>> = store.activeAccountId().flatMapLatest { accountId ->
        if (accountId == null) flowOf(emptyMap())
        else createFlow(database, false, arrayOf("epg_sources")) { connection ->
            connection.prepare("SELECT id, lastSyncTimestamp FROM epg_sources WHERE accountId = ?").use { st ->
                st.bindLong(1, accountId)
                val out = LinkedHashMap<Long, Long>()
                while (st.step()) out[st.getLong(0)] = st.getLong(1)
                out
            }
        }
    }

    /** Emits the time of each change of the stored guide (first at once). */
    fun observeUpdates(profileId: Long?): Flow<Long> = createFlow(database, false, arrayOf("epg")) { clock() }

    /** Programmes of [playlist]'s channels not yet ended whose title holds [query]; nothing for a blank query. */
    fun search(query: String, playlist: AccountEntity?): Flow<List<EpgEvent>> = flow {
        emit(if (playlist == null || query.isBlank()) emptyList() else RemoteChannelApi(database).search(playlist.id, clock(), query))
    }

    /** The channel's guide from now on (the next 24 hours). */
    fun observeProgramme(channel: Channel2?): Flow<List<EpgEvent>> = observeGuide(channel?.epgChannelId, 24)

    /** The guide of the channel with guide key [key], from now on (the next 24 hours). */
    fun observeProgrammeFor(key: String?): Flow<List<EpgEvent>> = observeGuide(key, 24)

    /**
     * Now and next of each channel, by stream id: the programme running now (if any) and the one after
     * it; a channel without guide data is left out.
     */
    fun observeNowPlaying(channels: List<Channel2>): Flow<Map<Int, List<EpgEvent>>> {
        if (channels.isEmpty()) return flowOf(emptyMap())
        return createFlow(database, false, arrayOf("epg")) { connection ->
            val now = clock()
            val out = LinkedHashMap<Int, List<EpgEvent>>()
            for (channel in channels) {
                val key = channel.epgChannelId
                if (key.isNullOrBlank()) continue
                @Suppress("UNCHECKED_CAST")
                val events = EpgByChannelQuery(now, now + 24 * 3_600_000L, key).invoke(connection) as List<EpgEvent>
                if (events.isNotEmpty()) out[channel.streamId] = events.take(2)
            }
            out
        }
    }

    /** The account's EPG sources by id with their last import time, as the reload action reads them. */
    suspend fun entriesFor(playlistId: Long): Map<Long, Long> =
        database.readRows("SELECT id, lastSyncTimestamp FROM epg_sources WHERE accountId = ?", playlistId) { it.getLong(0) to it.getLong(1) }
            .toMap()
}
