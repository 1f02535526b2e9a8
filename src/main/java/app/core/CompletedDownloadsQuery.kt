package app.core

import androidx.sqlite.SQLiteConnection

/**
 * The download DAO's observed list: the COMPLETED downloads of one account and content type, newest completion
 * first (a null type binds NULL and matches nothing). The same query as DownloadLookupAction's kind 0; that class
 * waits in pending/ for the Compose names of its other two kinds (Animatable, DrawScope, Offset).
 */
class CompletedDownloadsQuery(val accountId: Long, val dao: DownloadDao, val contentType: DownloadContentType?) :
    (SQLiteConnection) -> List<DownloadEntity> {
    override fun invoke(connection: SQLiteConnection): List<DownloadEntity> = connection.prepare(
        "SELECT * FROM downloads WHERE accountId = ? AND contentType = ? AND status = 'COMPLETED' ORDER BY completedAt DESC"
    ).use { s ->
        s.bindLong(1, accountId)
        contentType?.let { s.bindText(2, it.name) } ?: s.bindNull(2)
        val rows = ArrayList<DownloadEntity>()
        while (s.step()) rows.add(ReplayQueryCallable.downloadFromRow(s))
        rows
    }
}
