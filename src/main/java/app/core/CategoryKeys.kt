package app.core

/**
 * Keys of the live TV category list beyond a provider's plain category ids: a composite key
 * "<playlist id>:<category id>" (a category of another playlist, as merged lists show them) and
 * divider entries ("divider_<n>"), which only separate groups and can't be selected.
 */
object CategoryKeys {
    /** The playlist id and category id of a composite key; null for a plain key. */
    fun parse(key: String?): Pair<String, String?>? {
        if (key == null) return null
        val sep = key.indexOf(':')
        if (sep <= 0) return null
        val playlist = key.substring(0, sep)
        if (playlist.toLongOrNull() == null) return null
        return playlist to key.substring(sep + 1).ifEmpty { null }
    }

    fun isDivider(key: String?): Boolean = key != null && key.startsWith("divider_")
}
