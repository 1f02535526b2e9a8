package app.core

/**
 * The keys of the live TV category list beyond a plain category id: a composite key "<playlist id>:<category id>"
 * that names the playlist a category belongs to (categories of several playlists in one list), and the divider
 * entry that stands between the pinned categories and the rest.
 */
object CategoryKeys {
    const val DIVIDER = "divider"

    @JvmStatic
    fun composite(playlistId: Long, categoryId: String): String = "$playlistId:$categoryId"

    /** The playlist id and category id of a composite key; null for a plain category id. */
    @JvmStatic
    fun parse(key: String?): Pair<Long, String>? {
        val at = key?.indexOf(':') ?: return null
        if (at <= 0) return null
        val playlistId = key.substring(0, at).toLongOrNull() ?: return null
        return playlistId to key.substring(at + 1)
    }

    @JvmStatic
    fun isDivider(key: String?): Boolean = key == DIVIDER
}
