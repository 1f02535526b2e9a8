package app.core

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/** The live channels of the active account that keep a catch-up archive (`tvArchive` = 1), for the catch-up list. */
@OptIn(ExperimentalCoroutinesApi::class)
class ZeroTimeEpisodeStore(val database: RoomDatabase, val accounts: ChannelSyncRepository) {

    fun episodes(): Flow<List<Channel2>> = accounts.currentChannelId().flatMapLatest { accountId ->
        createFlow(database, false, arrayOf("channels")) { conn ->
            conn.prepare("SELECT * FROM channels WHERE accountId = ? AND tvArchive = 1").use { st ->
                st.bindLong(1, accountId ?: -1L)
                buildList { while (st.step()) add(ChannelDao.mapChannel(st)) }
            }
        }
    }
}
