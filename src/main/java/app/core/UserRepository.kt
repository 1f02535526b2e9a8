package app.core

import androidx.sqlite.SQLiteConnection

/** The track_preferences statements of the track-preference DAO (ChannelCache), one row per content key. */
object UserRepository {
    /** Forgets the preference stored for [contentKey]. */
    fun writeValue(connection: SQLiteConnection, contentKey: String) {
        connection.prepare("DELETE FROM track_preferences WHERE contentKey = ?").use {
            it.bindText(1, contentKey)
            it.step()
        }
    }

    fun readValue(connection: SQLiteConnection, contentKey: String): TrackPreference? =
        connection.prepare("SELECT * FROM track_preferences WHERE contentKey = ?").use {
            it.bindText(1, contentKey)
            if (!it.step()) return null
            val names = it.getColumnNames()
            fun text(column: String) = names.indexOf(column).let { i -> if (i < 0 || it.isNull(i)) null else it.getText(i) }
            TrackPreference(it.getText(names.indexOf("contentKey")), text("subtitleSelector"), text("audioSelector"),
                it.getLong(names.indexOf("updatedAt")))
        }

    /** Stores the subtitle selector: the row is made first (kept if present), then set. */
    fun storeHttpResponse(connection: SQLiteConnection, selector: String?, updatedAt: Long, contentKey: String) =
        upsert(connection, "subtitleSelector", selector, updatedAt, contentKey)

    /** Stores the audio selector in the same way. */
    fun refreshValue(connection: SQLiteConnection, selector: String?, updatedAt: Long, contentKey: String) =
        upsert(connection, "audioSelector", selector, updatedAt, contentKey)

    private fun upsert(connection: SQLiteConnection, column: String, selector: String?, updatedAt: Long, contentKey: String) {
        connection.prepare("INSERT OR IGNORE INTO track_preferences (contentKey, updatedAt) VALUES (?, ?)").use {
            it.bindText(1, contentKey)
            it.bindLong(2, updatedAt)
            it.step()
        }
        connection.prepare("UPDATE track_preferences SET $column = ?, updatedAt = ? WHERE contentKey = ?").use {
            if (selector == null) it.bindNull(1) else it.bindText(1, selector)
            it.bindLong(2, updatedAt)
            it.bindText(3, contentKey)
            it.step()
        }
    }
}
