package app.core

import java.io.File

/** A downloaded subtitle of a title: its OpenSubtitles file id, language code and file. */
data class CachedSubtitle(val fileId: Int, val language: String, val file: File)

/**
 * The downloaded subtitles (the subtitle cache directory, where a download of file F in language L for the title
 * with selection key K is stored as "K_F_L_<name>.srt": "episode_<id>_<season>_<episode>" or "movie_<id>").
 */
class SubtitleCache(val directory: File) {

    /** The subtitles downloaded for the selection key, newest first; none for a null key. */
    fun itemsFor(key: String?): List<CachedSubtitle> {
        if (key == null) return emptyList()
        val prefix = key + "_"
        val files = directory.listFiles() ?: return emptyList()
        return files.filter { it.isFile && it.name.startsWith(prefix) && it.length() > 0L }
            .sortedByDescending { it.lastModified() }
            .mapNotNull { file ->
                val parts = file.name.removePrefix(prefix).split('_', limit = 3)
                val fileId = parts.getOrNull(0)?.toIntOrNull() ?: return@mapNotNull null
                CachedSubtitle(fileId, parts.getOrNull(1) ?: "und", file)
            }
    }
}
