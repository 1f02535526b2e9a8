package app.core

import androidx.room.RoomDatabase

/** The live channels the user placed by hand for an account (channel_order). */
class PlaylistSource(val database: RoomDatabase) {
    suspend fun getSelectedChannels(accountId: Long): List<Int> = database.readRows(
        "SELECT DISTINCT streamId FROM channel_order WHERE accountId = ?", accountId,
    ) { it.getLong(0).toInt() }
}
