// The replay and film downloads' steps and names (ProgramDownloadJob, HlsDownloadAction, MovieDownloadJob) on DownloadManager.
package app.core

import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeoutOrNull

/** Asks HlsDownloadAction for the replay of [streamId] at [start] (epoch seconds), [minutes] long, for account [accountId]. */
class StartDownloadTask(
    private val downloader: DownloadManager, private val accountId: Long, private val streamId: Int, private val start: Long,
    private val minutes: Int, private val title: String?, completion: Continuation<*>?,
) : kotlin.jvm.functions.Function2<CoroutineScope, Continuation<DownloadResult>, Any?> {
    /**
     * Bridges the suspend HlsDownloadAction call to a raw continuation.
     * startCoroutineUninterceptedOrReturn either returns the result at once or returns
     * COROUTINE_SUSPENDED and resumes c later. A null title is passed as an empty string.
     */
    override fun invoke(scope: CoroutineScope, c: Continuation<DownloadResult>): Any? =
        (suspend { HlsDownloadAction(downloader)(accountId, streamId, start, minutes, title ?: "") }).startCoroutineUninterceptedOrReturn(c)
}

/** Waits until the channel's downloads (by replay start) hold the programme (TaskSuspendLambda case 25), so its mark shows before the request ends. */
class DownloadFollowUp(
    private val streamId: Int, private val accountId: Long, completion: Continuation<*>?, private val item: ReplayItem,
    private val viewModel: ChannelViewModel,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Each emitted list of rows becomes a map keyed by replayStartUnix; when two rows share a
        // start, associateBy keeps the later one. first suspends until TaskSuspendLambda accepts a
        // map, and throws NoSuchElementException if the flow ends first.
        viewModel.createChannelFlow(streamId, accountId).map { rows -> rows.associateBy { it.replayStartUnix } }
            .first(TaskSuspendLambda(item, null, 25) as suspend (Map<Long?, DownloadEntity>) -> Boolean)
    }
}

object TimeLimit {
    /**
     * withTimeoutOrNull cancels the block after millis and returns null instead of throwing.
     * Callers therefore get Unit on completion and null on timeout. The block receives the
     * timeout's own scope.
     */
    suspend fun run(millis: Long, block: suspend (CoroutineScope) -> Unit) = withTimeoutOrNull(millis) { block(this) }
}

/** The newest row of one account's content (and episode). */
class FindDownloadQuery(
    private val accountId: Long, private val dao: DownloadDao, private val type: DownloadContentType, private val contentId: Int,
    private val episodeId: String?,
) : (SQLiteConnection) -> DownloadEntity? {
    /**
     * episodeId IS ? matches a NULL column when the bound value is null, which = would not. ORDER
     * BY createdAt DESC LIMIT 1 keeps only the newest row, and use closes the statement even if a
     * bind or step throws.
     */
    override fun invoke(conn: SQLiteConnection): DownloadEntity? = conn.prepare(
        "SELECT * FROM downloads WHERE accountId = ? AND contentType = ? AND contentId = ? AND episodeId IS ? ORDER BY createdAt DESC LIMIT 1"
    ).use { st ->
        st.bindLong(1, accountId)
        st.bindText(2, type.name)
        st.bindLong(3, contentId.toLong())
        // A null episode id is bound as NULL, so the IS test finds rows whose episodeId is NULL.
        episodeId?.let { st.bindText(4, it) } ?: st.bindNull(4)
        // step returns false when no row matches, which gives null; otherwise downloadFromRow maps
        // the single row.
        if (st.step()) ReplayQueryCallable.downloadFromRow(st) else null
    }
}

/** Stores a new download row; its id comes back. */
class DownloadWriteTask(private val kind: Int, private val dao: DownloadDao, private val record: DownloadEntity) : (SQLiteConnection) -> Long {
    /**
     * The insert runs on the connection passed in and returns the id that insertOn reports.
     */
    override fun invoke(conn: SQLiteConnection): Long = DownloadManager.Records.insertOn(conn, record)
}

/**
 * DownloadRecord is only another name for DownloadEntity; the function of the same name builds
 * one.
 */
typealias DownloadRecord = DownloadEntity

/** A film's download row, as MovieDownloadJob names its fields. */
fun DownloadRecord(
    mediaId: Long, category: DownloadContentType, mediaType: Int, title: String, description: String?, language: String?,
    url: String?, totalBytes: Long, storageRoot: String, storageVolume: StorageKind,
): DownloadEntity = DownloadEntity(0L, mediaId, category, mediaType, null, null, null, title, null, description, language ?: "mp4", url.orEmpty(),
    null, totalBytes, 0L, DownloadStatus.PENDING, null, null, System.currentTimeMillis(), null, storageVolume, storageRoot, null, null, null, null)

/** A replay's download row, as HlsDownloadAction names its fields. */
fun DownloadEntity(
    accountId: Long, type: DownloadContentType, streamId: Int, title: String, posterUrl: String?, format: String, url: String,
    downloadedBytes: Long, storageType: StorageKind, storagePath: String, startTime: Long, duration: Int,
): DownloadEntity = DownloadEntity(0L, accountId, type, streamId, null, null, null, title, null, posterUrl, format, url, null, 0L,
    downloadedBytes, DownloadStatus.PENDING, null, null, System.currentTimeMillis(), null, storageType, storagePath, null, null, startTime, duration)

val ChannelViewModel.downloader: DownloadManager get() = downloadRepository

fun ReplayItem.getStraightPublisherDetails(): Long = startTimestamp

fun ReplayItem.getEndTime(): Long = stopTimestamp

val DownloadEntity.hasLocalFile: Boolean get() = isPaused

fun DownloadEntity.status(): DownloadStatus = status

/**
 * type and volumeName both read kind, and path and rootPath both read rootId, so either name gives
 * the same value.
 */
val DownloadStorageSelection.type: StorageKind get() = kind

val DownloadStorageSelection.path: String get() = rootId

fun DownloadStorageSelection.rootPath(): String = rootId

fun DownloadStorageSelection.volumeName(): StorageKind = kind

fun AccountEntity.id(): Long = id

/**
 * Returns the receiver itself, so INSTANCE on any DownloadResult yields that same value.
 */
val DownloadResult.INSTANCE: DownloadResult get() = this

/**
 * This and the bridges below share one shape: the suspend call is wrapped in a lambda and started
 * on c. Each returns the value directly, or returns COROUTINE_SUSPENDED and resumes c when done.
 */
fun ChannelSyncRepository.loadPreferred(accountId: Long?, c: Continuation<Any?>): Any? =
    (suspend { loadPreferred(accountId) }).startCoroutineUninterceptedOrReturn(c)

fun <T> MutableSharedFlow<T>.emit(value: T, c: Continuation<Any?>): Any? = (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(c)

/**
 * Forwards to CoroutineHelpers.runTransaction with the continuation first, then the database, the
 * read-only and transaction flags, and the block.
 */
fun CoroutineHelpers.runInDatabase(c: Continuation<*>, db: androidx.room.RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
    CoroutineHelpers.runTransaction(c, db, readOnly, inTransaction, block)

fun DownloadManager.StreamLinks.resolve(streamId: Int, accountId: Long, extension: String?, c: Continuation<Any?>): Any? =
    (suspend { resolve(streamId, accountId, extension) }).startCoroutineUninterceptedOrReturn(c)

fun DownloadManager.startDownload(id: Long, ignoreNetwork: Boolean, c: Continuation<Any?>): Any? =
    (suspend { startDownload(id, ignoreNetwork) }).startCoroutineUninterceptedOrReturn(c)
