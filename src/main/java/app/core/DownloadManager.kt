/*
 * Runs offline downloads from the stored row to the finished file. The downloads table holds each
 * download's state. startDownload marks a row DOWNLOADING and launches transfer on a supervisor
 * scope, keeping the job in running under the download id. transfer picks the file or document,
 * resumes from its current length with an HTTP Range request, and streams the body while writing
 * progress. It ends at COMPLETED, or at FAILED only if the row is still DOWNLOADING, so pausing
 * (which writes PAUSED before cancelling) is not reported as a failure. Nested helpers handle SQL
 * access, storage choice, Xtream links and catch-up lookups.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * The downloads of movies, episodes and replays: the `downloads` rows, the transfers that fill
 * them (resumed from the bytes already on disk), pause, retry and delete, the Wi-Fi-only rule and
 * the storage location. Messages for the user go to [events].
 */
class DownloadManager(
    val context: Context,
    db: RoomDatabase,
    val settings: ChannelSyncRepository,
    val preferences: SettingsRepository,
    @JvmField val notifier: HttpHolder,
    private val replays: IptvRepository? = null,
) {
    /**
     * The 16 extra slots let emit return without suspending while messages wait for slow
     * collectors. With no collector at all, an emitted message is simply lost, since nothing is
     * replayed.
     */
    val events = MutableSharedFlow<String>(extraBufferCapacity = 16)
    /**
     * This is a CoroutineContext for withContext, not a CoroutineScope; dispatcher and ioContext
     * return the same value.
     */
    val scope: CoroutineContext = Dispatchers.IO
    val database = Records(db)
    val storageResolver = StorageResolver()
    val storageHandler = StorageHandler(context, preferences)
    val scheduler = StreamLinks()
    /**
     * linkResolver, like the other getter aliases below, returns the same object as the property
     * it names.
     */
    val linkResolver get() = scheduler
    val replayStore = ReplayLinks()
    val downloads = DownloadDao(db)
    val dispatcher get() = scope
    val ioContext get() = scope
    val message get() = events
    /**
     * The SupervisorJob keeps one transfer's failure from cancelling the others; transfer also
     * catches its own errors.
     */
    private val transfers = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Download id to its transfer job. It is read and changed from different coroutines:
     * startDownload, pauseDownload, deleteDownload, onStorageChanged and transfer's finally block.
     */
    private val running = ConcurrentHashMap<Long, Job>()

    /** The `downloads` table; every value goes in as a bound parameter. */
    class Records(val db: RoomDatabase) {
        // The first matching row, or null when the id is not stored.
        suspend fun get(id: Long): DownloadEntity? = query("SELECT * FROM downloads WHERE id = ?", id).firstOrNull()

        // "episodeId IS ?" also matches when both sides are NULL, so a film (null episode) can be
        // found; "= ?" would never match NULL. The newest row by createdAt wins.
        suspend fun findRecordForUnbound(accountId: Long, type: DownloadContentType, contentId: Int, episodeId: String?): DownloadEntity? =
            query("SELECT * FROM downloads WHERE accountId = ? AND contentType = ? AND contentId = ? AND episodeId IS ? ORDER BY createdAt DESC LIMIT 1",
                accountId, type.name, contentId.toLong(), episodeId).firstOrNull()

        // Counts rows of this content on every account, leaving out FAILED ones. The full rows are
        // read and counted in memory.
        suspend fun countFor(type: DownloadContentType, contentId: Int, episodeId: String?): Int =
            query("SELECT * FROM downloads WHERE contentType = ? AND contentId = ? AND episodeId IS ? AND status != 'FAILED'",
                type.name, contentId.toLong(), episodeId).size

        // Runs in a write transaction; insertOn returns the new row id, read on the same
        // connection.
        suspend fun insertDownload(e: DownloadEntity): Long = performSuspending(db, false, true) { conn -> insertOn(conn, e) }

        suspend fun insert(e: DownloadEntity): Long = insertDownload(e)

        /** The newest replay row of [streamId] at [startTime] among [accountIds] (the DAO's queryReplays: [accountId]'s and completed rows first). */
        suspend fun findReplayForAccounts(accountIds: List<Long>, accountId: Long, streamId: Int, startTime: Long): DownloadEntity? =
            DownloadDao(db).queryReplays(accountIds, accountId, streamId, startTime) as DownloadEntity?

        suspend fun findReplay(accountId: Long, streamId: Int, startTime: Long): DownloadEntity? =
            findReplayForAccounts(listOf(accountId), accountId, streamId, startTime)

        // completedAt also carries the pause time when pauseDownload calls this.
        suspend fun setState(id: Long, status: DownloadStatus, error: String?, completedAt: Long?) =
            write("UPDATE downloads SET status = ?, errorMessage = ?, completedAt = ? WHERE id = ?", status.name, error, completedAt, id)

        // total may be the stored totalBytes passed back unchanged when the server sent no length.
        suspend fun setProgress(id: Long, downloaded: Long, total: Long) =
            write("UPDATE downloads SET downloadedBytes = ?, totalBytes = ? WHERE id = ?", downloaded, total, id)

        /** Where the file is: its path on a volume, or its document in a picked folder (StorageHandler.resolveFile reads them back). */
        suspend fun setLocation(id: Long, path: String?, relativePath: String?, documentUri: String?) =
            write("UPDATE downloads SET filePath = ?, relativePath = ?, documentUri = ? WHERE id = ?", path, relativePath, documentUri, id)

        // Removes only the row; deleteDownload closes the file first.
        suspend fun delete(id: Long) = write("DELETE FROM downloads WHERE id = ?", id)

        // Both running and waiting downloads count as active; onStorageChanged fails all of them.
        suspend fun active(): List<DownloadEntity> = query("SELECT * FROM downloads WHERE status IN ('DOWNLOADING', 'PENDING')")

        /** The downloads of one content type, newest first. */
        suspend fun ofType(type: DownloadContentType): List<DownloadEntity> =
            query("SELECT * FROM downloads WHERE contentType = ? ORDER BY createdAt DESC", type.name)

        /** Every stored download, newest first, again on each change of the table. */
        fun observeAll(): Flow<List<DownloadEntity>> =
            db.invalidationTracker.createFlow("downloads").map { query("SELECT * FROM downloads ORDER BY createdAt DESC") }

        // Arguments bind to placeholders 1, 2, … in the order given, inside a write transaction.
        private suspend fun write(sql: String, vararg args: Any?) {
            performSuspending(db, false, true) { conn -> conn.prepare(sql).use { st -> args.forEachIndexed { i, v -> bind(st, i + 1, v) }; st.step() } }
        }

        // Read-only and outside a transaction. Each row becomes a DownloadEntity; no rows gives an
        // empty list.
        private suspend fun query(sql: String, vararg args: Any?): List<DownloadEntity> = performSuspending(db, true, false) { conn ->
            conn.prepare(sql).use { st ->
                args.forEachIndexed { i, v -> bind(st, i + 1, v) }
                // Columns are found by name, so the column order that SELECT * returns does not
                // matter.
                val names = (0 until st.getColumnCount()).map { st.getColumnName(it) }
                // s and l turn SQL NULL into Kotlin null; the !! below turns a NULL in a required
                // column into a NullPointerException.
                fun s(n: String) = names.indexOf(n).let { if (st.isNull(it)) null else st.getText(it) }
                fun l(n: String) = names.indexOf(n).let { if (st.isNull(it)) null else st.getLong(it) }
                buildList {
                    // valueOf throws IllegalArgumentException when a stored status, content type
                    // or storage kind is not a known enum name.
                    while (st.step()) add(DownloadEntity(l("id")!!, l("accountId")!!, DownloadContentType.valueOf(s("contentType")!!),
                        l("contentId")!!.toInt(), s("episodeId"), l("seasonNumber")?.toInt(), l("episodeNumber")?.toInt(), s("title")!!,
                        s("episodeTitle"), s("posterUrl"), s("containerExtension"), s("streamUrl")!!, s("filePath"), l("totalBytes")!!,
                        l("downloadedBytes")!!, DownloadStatus.valueOf(s("status")!!), s("workManagerId"), s("errorMessage"), l("createdAt")!!,
                        l("completedAt"), s("storageKind")?.let(StorageKind::valueOf), s("storageRootId"), s("relativePath"),
                        s("documentUri"), l("replayStartUnix"), l("replayDurationMinutes")?.toInt()))
                }
            }
        }

        companion object {
            /**
             * Binds 25 values in the same order as the column list and leaves id to SQLite. It
             * takes the connection so the caller's transaction and the rowid query share it.
             */
            fun insertOn(conn: SQLiteConnection, e: DownloadEntity): Long {
                conn.prepare("INSERT INTO downloads (accountId, contentType, contentId, episodeId, seasonNumber, episodeNumber, title, episodeTitle, posterUrl, containerExtension, streamUrl, filePath, totalBytes, downloadedBytes, status, workManagerId, errorMessage, createdAt, completedAt, storageKind, storageRootId, relativePath, documentUri, replayStartUnix, replayDurationMinutes) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)").use { st ->
                    listOf(e.accountId, e.contentType.name, e.contentId.toLong(), e.episodeId, e.seasonNumber?.toLong(), e.episodeNumber?.toLong(),
                        e.title, e.episodeTitle, e.posterUrl, e.containerExtension, e.streamUrl, e.filePath, e.totalBytes, e.downloadedBytes,
                        e.status.name, e.workManagerId, e.errorMessage, e.createdAt, e.completedAt, e.storageKind?.name, e.storageRootId,
                        e.relativePath, e.documentUri, e.replayStartUnix, e.replayDurationMinutes?.toLong()).forEachIndexed { i, v -> bind(st, i + 1, v) }
                    // step runs the insert; the statement is closed by use before the id query
                    // starts.
                    st.step()
                }
                // last_insert_rowid is kept per connection, which is why it is read on this same
                // conn right after the insert.
                return conn.prepare("SELECT last_insert_rowid()").use { st -> st.step(); st.getLong(0) }
            }

            /**
             * Long and Int bind as integers and null as NULL; anything else binds as text via
             * toString, which is why enums are passed as their names.
             */
            private fun bind(st: SQLiteStatement, index: Int, value: Any?) = when (value) {
                null -> st.bindNull(index)
                is Long -> st.bindLong(index, value)
                is Int -> st.bindLong(index, value.toLong())
                else -> st.bindText(index, value.toString())
            }
        }
    }

    /** The storage chosen in the settings (the app's volume unless a SAF folder was picked). */
    inner class StorageResolver {
        /**
         * A missing or unrecognised stored kind gives the default selection, since runCatching
         * turns a bad name into null. A known kind without a stored root id uses PRIMARY_ROOT_ID.
         */
        val storageLocation: Flow<DownloadStorageSelection> = preferences.prefs.map { p ->
            val kind = p[SettingsRepository.downloadStorageKind]?.let { runCatching { StorageKind.valueOf(it) }.getOrNull() }
            if (kind == null) DownloadStorageSelection() else DownloadStorageSelection(kind, p[SettingsRepository.downloadStorageRootId] ?: DownloadStorageSelection.PRIMARY_ROOT_ID)
        }
        val selectedLocation get() = storageLocation
        val selectionFlow get() = storageLocation

        /**
         * Only APP_VOLUME gets a directory; other kinds give null. It prefers the external app
         * files "downloads" folder and falls back to the internal one. mkdirs runs on each call
         * and does nothing if the folder exists.
         */
        fun directory(selection: DownloadStorageSelection): File? =
            if (selection.kind != StorageKind.APP_VOLUME) null
            else (context.getExternalFilesDir("downloads") ?: File(context.filesDir, "downloads")).apply { mkdirs() }

        /** An app volume is ready when its folder can be written; a SAF folder while its grant is held. */
        fun isLocationReady(selection: DownloadStorageSelection): Boolean = when (selection.kind) {
            // A SAF folder counts as ready only when a persisted permission's URI string equals
            // rootId exactly and grants write access.
            StorageKind.APP_VOLUME -> directory(selection)?.canWrite() == true
            else -> context.contentResolver.persistedUriPermissions.any { it.uri.toString() == selection.rootId && it.isWritePermission }
        }
    }

    /** Xtream links of the stored account: `<server>/series/<user>/<password>/<id>.<ext>`. */
    inner class StreamLinks {
        /**
         * Null when the account or its host is missing.
         */
        suspend fun resolveStreamUrl(episodeId: String, extension: String, accountId: Long): String? {
            val account = settings.loadPreferred(accountId) ?: return null
            val host = account.host?.trimEnd('/') ?: return null
            val server = if (host.contains("://")) host else "${account.serverProtocol ?: "http"}://$host" + (if (account.port > 0) ":${account.port}" else "")
            // A blank extension falls back to mp4, so episode "77" with extension "" ends in
            // "/77.mp4".
            return "$server/series/${account.username}/${account.password}/$episodeId.${extension.ifBlank { "mp4" }}"
        }

        /** A film's link, `<server>/movie/<user>/<password>/<id>.<ext>` (blank without the account). */
        suspend fun resolve(streamId: Int, accountId: Long, extension: String?): String =
            resolveStreamUrl("$streamId", extension ?: "", accountId)?.replace("/series/", "/movie/") ?: ""
    }

    /** The catch-up side of the IPTV repository that replay downloads ask (formats, time-shift link, channel). */
    inner class ReplayLinks {
        /**
         * Throws IllegalStateException on first use when the manager was built without a replay
         * repository, so every ReplayLinks call fails in that case.
         */
        private val repo get() = checkNotNull(replays) { "No replay repository" }
        suspend fun supportedFormats(accountId: Long?): List<String> = repo.getStreamFormats(accountId)
        suspend fun fetchStreamUrl(streamId: Int, startTime: Long, duration: Int, extension: String, accountId: Long?, allowFallback: Boolean): String? =
            repo.fetchStreamUrl(streamId, startTime, duration, extension, accountId, allowFallback)
        /**
         * The repository's answer is cast to ReplayChannel; null passes through.
         */
        suspend fun refreshCatchupLink(streamId: Int, accountId: Long?): ReplayChannel? = repo.refreshCatchupLink(streamId, accountId) as ReplayChannel?
    }

    /** The ids of the accounts on the same server and user as [accountId] (its other profiles' copies), itself included. */
    suspend fun linkedAccountIds(accountId: Long): List<Long> {
        // Unknown account gives an empty list.
        val account = settings.getAccount(accountId) ?: return emptyList()
        // The "id = ?" branch always includes the account itself. "host IS NOT NULL" stops
        // accounts without a host from matching each other through "IS NULL". Matches must also
        // share the account type.
        return performSuspending(database.db, true, false) { conn ->
            conn.prepare("SELECT id FROM accounts WHERE id = ? OR (host IS ? AND username IS ? AND host IS NOT NULL AND accountType = ?)").use { st ->
                st.bindLong(1, accountId)
                // A null host or username binds NULL, which "IS ?" compares as equal to NULL.
                account.host?.let { st.bindText(2, it) } ?: st.bindNull(2)
                account.username?.let { st.bindText(3, it) } ?: st.bindNull(3)
                st.bindText(4, account.accountType.name)
                buildList { while (st.step()) add(st.getLong(0)) }
            }
        }
    }

    /**
     * Bridges a continuation-passing caller into the suspend world: it returns the Boolean
     * directly, or COROUTINE_SUSPENDED and later resumes c with it.
     */
    fun restoreDownload(accountId: Long, type: DownloadContentType, contentId: Int, episodeId: String?, c: Continuation<Any?>): Any? =
        (suspend { hasMultipleDownloads(accountId, type, contentId, episodeId) }).startCoroutineUninterceptedOrReturn(c)

    /**
     * True as soon as countFor finds one non-failed row for this content, so a single download
     * already makes it true.
     */
    suspend fun hasMultipleDownloads(accountId: Long, type: DownloadContentType, contentId: Int, episodeId: String?): Boolean =
        database.countFor(type, contentId, episodeId) > 0

    /** The remote size (ContentLengthFetcher: a HEAD's Content-Length, else a one-byte range's total); 0 when unknown. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchContentLength(url: String): Long =
        withContext(scope, ContentLengthFetcher(url, this, null) as suspend CoroutineScope.() -> Any?) as Long

    /** True when [bytes] fit in the free space of the location. */
    fun isStorageExceeded(selection: DownloadStorageSelection, bytes: Long): Boolean =
        (storageResolver.directory(selection)?.usableSpace ?: Long.MAX_VALUE) >= bytes

    fun hasEnoughStorage(selection: DownloadStorageSelection, bytes: Long): Boolean = isStorageExceeded(selection, bytes)

    /**
     * A null selection throws NullPointerException.
     */
    fun hasEnoughSpace(selection: DownloadStorageSelection?, bytes: Long): Boolean = isStorageExceeded(selection!!, bytes)

    /** On Wi-Fi or another unmetered network. */
    fun onUnmeteredNetwork(): Boolean {
        // No connectivity service or no active network counts as metered, giving false.
        val cm = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        // Only Wi-Fi and Ethernet transports pass.
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    /**
     * Starts (or resumes) the transfer of a stored download. With "Wi-Fi only" set and no Wi-Fi,
     * the download stays pending and false comes back, unless [ignoreNetwork].
     */
    suspend fun startDownload(id: Long, ignoreNetwork: Boolean): Boolean {
        // An unknown id starts nothing and gives false.
        val entity = database.get(id) ?: return false
        // Only a stored true enables the Wi-Fi rule; a null or false preference lets the download
        // start on any network.
        if (!ignoreNetwork && preferences.downloadWifiOnlyFlow.first() == true && !onUnmeteredNetwork()) {
            // The row stays PENDING with errorMessage "waiting_for_wifi" until something starts it
            // again.
            database.setState(id, DownloadStatus.PENDING, "waiting_for_wifi", null)
            events.emit("Waiting for Wi-Fi")
            return false
        }
        // The row shows DOWNLOADING before any earlier job for the id is stopped.
        database.setState(id, DownloadStatus.DOWNLOADING, null, null)
        // Cancel and join make an earlier transfer of this id finish before the new one opens the
        // same file.
        running[id]?.let { it.cancel(); it.join() }
        // launch returns at once: true means the transfer started, not that it finished.
        running[id] = transfers.launch { transfer(entity) }
        return true
    }

    private suspend fun transfer(entity: DownloadEntity) {
        val id = entity.id
        // Download 12 with no container extension writes "12.mp4".
        val name = "$id.${entity.containerExtension ?: "mp4"}"
        try {
            // The file goes where the download's storage choice says (StorageHandler): the app's volume or a picked folder.
            val target = if (entity.storageKind == null) null else storageHandler.createFile(entity, name)
            val document = (target?.runner as? DocumentFile)?.document
            // The order is the handler's local file, then the stored filePath, then the default
            // app-volume folder. If that folder is null, transfer returns without changing the
            // row's status.
            val file = (target?.runner as? LocalFile)?.file ?: entity.filePath?.let(::File)
                ?: File(storageResolver.directory(DownloadStorageSelection()) ?: return, name)
            // Resuming starts at the bytes already there: 40 MB on disk sends "Range:
            // bytes=41943040-".
            val offset = document?.let(storageHandler::getFileSize) ?: if (file.exists()) file.length() else 0L
            // Only local files get a filePath; document downloads keep the relativePath and
            // documentUri instead.
            database.setLocation(id, if (document == null) file.path else null, target?.relativePath, target?.documentUri)
            // A fresh file (offset 0) is requested without a Range header.
            val request = Request.Builder().url(entity.streamUrl).apply { if (offset > 0) header("Range", "bytes=$offset-") }.build()
            // execute blocks this IO thread until headers arrive; use closes the response on every
            // path.
            notifier.client().newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
                // Only a 206 answer continues the file. A 200 to a range request means the server
                // sent everything, so the file is rewritten from zero.
                val append = offset > 0 && response.code == 206
                val body = response.body
                // On append, Content-Length covers only the rest: 40 MB on disk plus a 60 MB body
                // gives 100 MB. Without a length, the stored totalBytes is kept.
                val total = if (body.contentLength() > 0) body.contentLength() + (if (append) offset else 0L) else entity.totalBytes
                var done = if (append) offset else 0L
                (document?.let { storageHandler.openWritableStream(it, if (append) offset else 0L, !append) } ?: FileOutputStream(file, append)).use { out ->
                    body.byteStream().use { input ->
                        val buffer = ByteArray(64 * 1024)
                        // The loop runs in 64 KiB chunks until read returns -1.
                        while (true) {
                            // Pause and delete cancel the job; this check throws
                            // CancellationException at the next chunk boundary so no more bytes
                            // are written.
                            kotlin.coroutines.coroutineContext.ensureActive()
                            val n = input.read(buffer)
                            if (n < 0) break
                            out.write(buffer, 0, n)
                            done += n
                            // Progress is written after every chunk, so a later resume and the UI
                            // both see the bytes on disk.
                            database.setProgress(id, done, total)
                        }
                    }
                }
                // The last write records the final totals after end of stream.
                database.setProgress(id, done, total)
                // completedAt holds the finish time.
                database.setState(id, DownloadStatus.COMPLETED, null, System.currentTimeMillis())
                events.emit("Download completed")
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown so the job ends as cancelled and no FAILED state is
            // written.
            throw e
        } catch (e: Exception) {
            // Only a row still DOWNLOADING is marked failed. Paused rows, deleted rows (get
            // returns null) and rows already failed by a storage change keep their state.
            if (database.get(id)?.status == DownloadStatus.DOWNLOADING) {
                database.setState(id, DownloadStatus.FAILED, e.message, null)
                events.emit("Download failed")
            }
        } finally {
            // remove(id, job) removes the entry only if it still holds this job, so a newer
            // transfer started for the same id stays tracked.
            kotlin.coroutines.coroutineContext[Job]?.let { running.remove(id, it) }
        }
    }

    /** Stops the transfer and keeps what is on disk; the pause time goes in completedAt. */
    suspend fun pauseDownload(id: Long) {
        // PAUSED is written before cancelling, so the transfer's failure branch leaves the row
        // alone.
        database.setState(id, DownloadStatus.PAUSED, null, System.currentTimeMillis())
        // join waits until the transfer has stopped writing; the partial file stays for a later
        // resume.
        running.remove(id)?.let { it.cancel(); it.join() }
    }

    /** A paused or failed download is taken up again from the bytes it has. */
    suspend fun retryDownload(id: Long): Boolean {
        // PENDING clears any old error; startDownload then applies the Wi-Fi rule again.
        database.setState(id, DownloadStatus.PENDING, null, null)
        return startDownload(id, false)
    }

    /** The file of a finished download (of [episodeId] when given), for playing it offline: its path, or its document's URI in a picked folder; null if gone. */
    suspend fun findLocalPath(downloadId: Long, episodeId: String?): String? =
        database.get(downloadId)?.takeIf { it.status == DownloadStatus.COMPLETED && (episodeId == null || it.episodeId == episodeId) }
            ?.let { d -> d.filePath?.takeIf { File(it).isFile } ?: d.documentUri?.takeIf { storageHandler.checkAvailability(d) == FileAvailability.AVAILABLE } }

    suspend fun deleteDownload(id: Long) {
        // The transfer is stopped and awaited before the file and row go, so nothing writes to a
        // deleted download.
        running.remove(id)?.let { it.cancel(); it.join() }
        // Errors from closing the file are swallowed, so the row is deleted even when its file
        // cannot be handled.
        database.get(id)?.let { runCatching { storageHandler.closeFile(it) } }
        database.delete(id)
    }

    /** Media unmounted, removed or ejected: the running transfers stop with "storage unavailable". */
    fun onStorageChanged(action: String) {
        // Only mounting is ignored; every other media action fails the active downloads.
        if (action == Intent.ACTION_MEDIA_MOUNTED) return
        // Runs on the transfer scope, so the broadcast handler returns at once.
        transfers.launch {
            for (d in database.active()) {
                // Jobs are cancelled without waiting. PENDING rows, such as those waiting for
                // Wi-Fi, are also marked FAILED with ERROR_STORAGE_UNAVAILABLE.
                running.remove(d.id)?.cancel()
                database.setState(d.id, DownloadStatus.FAILED, DownloadEntity.ERROR_STORAGE_UNAVAILABLE, null)
            }
        }
    }
}

/** EpisodeDownloadJob's record: an episode of series [quality] (its id), stored for account [contentId]. */
fun DownloadEntity(
    contentId: Long, contentType: DownloadContentType, quality: Int, title: String, seasonNumber: Int?, episodeNumber: Int?,
    thumbnailUrl: String?, subtitleTrack: String?, audioTrack: String?, token: String, streamUrl: String, fileSize: Long,
    storageKind: StorageKind, storageRootId: String,
): DownloadEntity = DownloadEntity(0L, contentId, contentType, quality, title, seasonNumber, episodeNumber, thumbnailUrl ?: token,
    token, audioTrack ?: subtitleTrack, streamUrl.substringAfterLast('.', "mp4"), streamUrl, null, fileSize, 0L, DownloadStatus.PENDING,
    null, null, System.currentTimeMillis(), null, storageKind, storageRootId, null, null, null, null)
