package app.core

/**
 * A named entry that points at a stream address: a playlist's group ([playlistId], name, URL) or a
 * radio category ("Radio France" -> "radio_FR", playlist 0).
 */
data class CategoryRecord(val playlistId: Long = 0L, val name: String, val streamUrl: String) {
    /** Kotlin's defaults call as Java code writes it (bit 0 of [mask]: the default playlist). */
    constructor(playlistId: Long, name: String, streamUrl: String, mask: Int, marker: Any?) : this(if (mask and 1 != 0) 0L else playlistId, name, streamUrl)
}
