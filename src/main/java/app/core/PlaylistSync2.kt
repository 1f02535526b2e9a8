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

    /**
     * The sync of a custom category's entries (category id, its type), whose compiled state machine is
     * SuspendCallback. Its body is in no file of the first commit and no caller in the build reaches it
     * (SyncTask's kind 8 has no creator), so it refuses to run.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun syncPlaylistEntries(playlistCategoryId: Long, playlistType: String?): Unit =
        throw UnsupportedOperationException("PlaylistSync2.syncPlaylistEntries has no body in this build")
}
