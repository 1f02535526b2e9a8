package app.core

/**
 * A named entry that points at a stream address: a playlist's group ([playlistId], name, URL) or a
 * radio category ("Radio France" -> "radio_FR", playlist 0).
 */
data class CategoryRecord(val playlistId: Long = 0L, val name: String, val streamUrl: String)
