/*
 * Runs one prepared replay-download lookup on a raw SQLite connection and maps its first row to a
 * DownloadEntity. The invoke method binds the account ids to the first parameters and the channel,
 * start time and preferred account to the three after them, so sql must have exactly size + 3
 * placeholders in that order. The statement is closed when the lookup ends, and downloadFromRow
 * reads columns by name, so the query's column order does not matter.
 */
package app.core

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * The download DAO's replay lookup: [sql] takes the [size] account ids, then the channel ([contentId]), the
 * replay start ([startUnix]) and the preferred account ([preferredAccountId], sorted first); the first row, or null.
 */
class ReplayQueryCallable(
    val sql: String, val accountIds: List<*>, val size: Int, val contentId: Int, val startUnix: Long,
    val preferredAccountId: Long, val dao: DownloadDao,
) : (SQLiteConnection) -> DownloadEntity? {
    /**
     * Binding assumes accountIds holds size entries; for example with size 2 the ids take
     * parameters 1 and 2, and the channel, start and preferred account take 3, 4 and 5.
     */
    override fun invoke(connection: SQLiteConnection): DownloadEntity? = connection.prepare(sql).use { s ->
        accountIds.forEachIndexed { i, id -> if (id == null) s.bindNull(i + 1) else s.bindLong(i + 1, (id as Number).toLong()) }
        s.bindLong(size + 1, contentId.toLong())
        s.bindLong(size + 2, startUnix)
        s.bindLong(size + 3, preferredAccountId)
        // Only the first row is read, so ordering in sql decides which match wins; no row gives
        // null.
        if (s.step()) downloadFromRow(s) else null
    }

    companion object {
        /** One `downloads` row by column name, as Room's generated mapping reads it. */
        @JvmStatic
        fun downloadFromRow(s: SQLiteStatement): DownloadEntity {
            // Column lookup by name throws if the result lacks a column.
            fun col(name: String) = CursorUtil.getColumnIndexOrThrow(s, name)
            // Nullable text and long columns check isNull first, because getLong on NULL would
            // yield 0 rather than null.
            fun text(name: String) = col(name).let { if (s.isNull(it)) null else s.getText(it) }
            fun long(name: String) = col(name).let { if (s.isNull(it)) null else s.getLong(it) }
            // Missing content type or status throws IllegalStateException, null title or streamUrl
            // throws NullPointerException, and contentId is narrowed from Long to Int.
            return DownloadEntity(
                s.getLong(col("id")), s.getLong(col("accountId")),
                Converters.toDownloadContentType(text("contentType"))
                    ?: throw IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadContentType', but it was NULL."),
                s.getLong(col("contentId")).toInt(), text("episodeId"), long("seasonNumber")?.toInt(), long("episodeNumber")?.toInt(),
                text("title")!!, text("episodeTitle"), text("posterUrl"), text("containerExtension"), text("streamUrl")!!,
                text("filePath"), s.getLong(col("totalBytes")), s.getLong(col("downloadedBytes")),
                Converters.toDownloadStatus(text("status"))
                    ?: throw IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadStatus', but it was NULL."),
                text("workManagerId"), text("errorMessage"), s.getLong(col("createdAt")), long("completedAt"),
                Converters.toStorageKind(text("storageKind")), text("storageRootId"), text("relativePath"), text("documentUri"),
                long("replayStartUnix"), long("replayDurationMinutes")?.toInt(),
            )
        }
    }
}
