package app.core

import androidx.room.RoomDatabase

/** An account's favourite channels of a content type, which stay visible under any selection. */
class FavoriteChannelsSource(val database: RoomDatabase) {
    data class Entry(val channelId: Int)

    suspend fun getChannels(accountId: Long, contentType: String): List<Entry> = database.readRows(
        "SELECT streamId FROM favorites WHERE accountId = ? AND contentType = ? ORDER BY position",
        accountId, contentType,
    ) { Entry(it.getLong(0).toInt()) }
}
