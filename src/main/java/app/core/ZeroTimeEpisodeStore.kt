package app.core

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/**
 * The live channels of the active account that offer catch-up (tv_archive set), for the live TV
 * screen's catch-up row; it follows the channel table.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class ZeroTimeEpisodeStore(private val database: RoomDatabase, private val store: SyncPreferenceStore) {
    fun episodes(): Flow<List<Channel2>> = store.activeAccountId().flatMapLatest { accountId ->
        if (accountId == null) flowOf(emptyList())
        else createFlow(database, false, arrayOf("channels")) { connection ->
            connection.prepare("SELECT $CHANNEL_COLUMNS FROM channels WHERE accountId = ? AND tvArchive > 0").use { st ->
                st.bindLong(1, accountId)
                val out = ArrayList<Channel2>()
                while (st.step()) out.add(channelOf(st))
                out
            }
        }
    }

    companion object {
        /** The channel row's columns in Channel2's constructor order. */
        const val CHANNEL_COLUMNS = "accountId, streamId, num, name, streamType, streamIcon, epgChannelId, originalEpgChannelId, " +
            "added, categoryId, tvArchive, tvArchiveDuration, directSource, normalizedName, sortName, refreshGeneration"

        /** A channel read from a row of [CHANNEL_COLUMNS]. */
        fun channelOf(st: androidx.sqlite.SQLiteStatement): Channel2 {
            fun text(i: Int) = if (st.isNull(i)) null else st.getText(i)
            fun int(i: Int) = if (st.isNull(i)) null else st.getLong(i).toInt()
            return Channel2(st.getLong(0), st.getLong(1).toInt(), int(2), st.getText(3), text(4), text(5), text(6), text(7), text(8),
                text(9), int(10), int(11), text(12), text(13), text(14), st.getLong(15))
        }
    }
}
