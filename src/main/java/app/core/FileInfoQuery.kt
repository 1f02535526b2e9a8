package app.core

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Two writes of the download DAO on one `downloads` row by [id]: where the file went (its local path, the
 * file name under the storage root and its extension), or a status with its message and completion time.
 */
class FileInfoQuery private constructor(val sql: String, val values: List<Any?>, val id: Long) : (SQLiteConnection) -> Unit {
    constructor(localPath: String?, fileName: String?, mimeType: String?, id: Long) :
        this("UPDATE downloads SET filePath = ?, relativePath = ?, containerExtension = ? WHERE id = ?", listOf(localPath, fileName, mimeType), id)

    constructor(dao: DownloadDao, status: DownloadStatus, message: String?, completedAt: Long?, id: Long) :
        this("UPDATE downloads SET status = ?, errorMessage = ?, completedAt = ? WHERE id = ?", listOf(status.name, message, completedAt), id)

    override fun invoke(connection: SQLiteConnection) = connection.prepare(sql).use { s: SQLiteStatement ->
        values.forEachIndexed { i, v ->
            when (v) {
                null -> s.bindNull(i + 1)
                is Long -> s.bindLong(i + 1, v)
                else -> s.bindText(i + 1, v.toString())
            }
        }
        s.bindLong(values.size + 1, id)
        s.step()
        Unit
    }
}
