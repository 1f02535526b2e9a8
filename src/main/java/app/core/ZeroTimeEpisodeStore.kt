package app.core

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/**
 * The live channels of the active account that offer catch-up (tv_archive set; the program's own
 * query, DatabaseQuery4 kind 0), for the live TV screen's catch-up row; it follows the channel table.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class ZeroTimeEpisodeStore(private val database: RoomDatabase, private val store: SyncPreferenceStore) {
    @Suppress("UNCHECKED_CAST")
    fun episodes(): Flow<List<Channel2>> = store.activeAccountId().flatMapLatest { accountId ->
        if (accountId == null) flowOf(emptyList())
        else createFlow(database, false, arrayOf("channels")) { connection -> DatabaseQuery4(0, accountId).invoke(connection) as List<Channel2> }
    }
}
