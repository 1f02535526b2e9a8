package app.core

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/** The user's own categories (table `custom_categories`) of the active account, as the lists show them. */
@OptIn(ExperimentalCoroutinesApi::class)
class PlaylistSync2(val database: RoomDatabase, val accounts: ChannelSyncRepository) {

    /** The active account's custom categories of [type] ("LIVE", "MOVIE" ...), in their position order. */
    fun observe(type: String): Flow<List<CustomCategory>> = accounts.currentChannelId().flatMapLatest { accountId ->
        createFlow(database, false, arrayOf("custom_categories")) { conn ->
            @Suppress("UNCHECKED_CAST")
            SqlTask(accountId ?: -1L, type, 22).invoke(conn) as List<CustomCategory>
        }
    }
}
