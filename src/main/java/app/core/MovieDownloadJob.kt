/*
 * Queues one movie download as a resumable state machine in which label records the step to
 * continue from after each suspension. Each suspending call stores its step in label and returns
 * COROUTINE_SUSPENDED if it has not finished. On resume, invokeSuspend reloads the locals from the
 * fields and jumps to the matching step block, with the resumed result in value. The steps run in
 * order: load the entity, read the storage selection, look for an existing record or restore one,
 * resolve the URL, fetch the content length, check space, insert the record, start it and emit a
 * message. Any Exception on the way emits a failure event and ends with Failed.
 */
package app.core

import kotlin.jvm.functions.Function2 as TwoArgFunction
import kotlin.Unit as UnitValue
import app.core.RawContinuation as ContinuationRef
import kotlin.Unit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import app.core.DownloadResult.Failed as DownloadFailed
import app.core.DownloadResult.InsufficientStorage
import app.core.DownloadResult.AlreadyDownloaded
import app.core.DownloadResult.Started as DownloadQueued
import app.core.DownloadDao as DownloadDaoImpl
import app.core.CoroutineHelpers as SuspendHelpers
import app.core.DownloadContentType as MediaCategory
import app.core.ContentLengthFetcher as ContentLengthQuery

/**
 * Suspend block that queues a movie download: loads the entity, checks the storage location,
 * skips entries that already exist, resolves the media URL, checks free space, stores the
 * download record and starts it. Progress messages go to [DownloadManager.events].
 */
class MovieDownloadJob(
    @JvmField val manager: DownloadManager,
    @JvmField val mediaId: Long,
    @JvmField val mediaType: Int,
    @JvmField val language: String,
    @JvmField val displayName: String,
    @JvmField val description: String,
    completion: ContinuationRef?
) : SuspendBlock(2, completion),
    TwoArgFunction<Any?, Any?, Any?> {

    /**
     * Step to continue from: 0 is a fresh start, and 3, 7, 9, 12 and 13 are the final emit calls
     * whose resume only returns that branch's result.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    var item: AccountEntity? = null

    @JvmField
    var target: DownloadStorageSelection? = null

    @JvmField
    var mediaUrl: String? = null

    @JvmField
    var contentLength: Long = 0

    @JvmField
    var requiredSpace: Long = 0

    /**
     * Row id returned by the insert, kept so that a resume after the final emit can still build
     * Started(id).
     */
    @JvmField
    var downloadId: Long = 0

    override fun create(value: Any?, completion: ContinuationRef): ContinuationRef {
        return MovieDownloadJob(manager, mediaId, mediaType, language, displayName, description, completion)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as ContinuationRef) as MovieDownloadJob).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val failed = DownloadFailed.INSTANCE
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            // Only label 0 and label 13 rethrow a failed result outside the try, so neither
            // failure turns into a "Download failed" event here.
            0 -> app.core.ResultChecks.throwOnFailure(result)
            in 1..12 -> {
            }
            13 -> {
                app.core.ResultChecks.throwOnFailure(result)
                return failed
            }
            else -> {
                Logger5.logError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            var step = label
            var value: Any? = result
            var account = item
            var storage = target
            var url = mediaUrl
            var length = contentLength
            var required = requiredSpace
            var id = downloadId
            if (step != 0) {
                // Inside the try, so a failed result on any resume from labels 1 to 12 reaches the
                // catch and emits "Download failed".
                app.core.ResultChecks.throwOnFailure(result)
            }
            // These labels mean a terminal emit has just finished, so only the result chosen
            // before it is returned.
            when (step) {
                3, 7 -> return failed
                9 -> return InsufficientStorage.INSTANCE
                12 -> return DownloadQueued(id)
            }

            if (step == 0) {
                // An id of 0 or below is passed as null, for example mediaId 0 calls
                // loadPreferred(null).
                val preferredId = if (mediaId <= 0L) null else mediaId
                label = 1
                value = manager.settings.loadPreferred(preferredId, this)
                if (value === suspended) return suspended
                step = 1
            }

            if (step == 1) {
                account = value as AccountEntity?
                if (account == null) return failed
                item = account
                label = 2
                // Takes only the first value of the selection flow, so it reads the current
                // selection and does not keep collecting.
                value = (suspend { manager.storageResolver.selectionFlow.first() }).startCoroutineUninterceptedOrReturn(this)
                if (value === suspended) return suspended
                step = 2
            }

            if (step == 2) {
                storage = value as DownloadStorageSelection
                if (!manager.storageResolver.isLocationReady(storage)) {
                    // The fields are cleared before the final emit because only Failed is returned
                    // after it resumes.
                    item = null
                    target = null
                    label = 3
                    if (manager.events.emit("Download storage unavailable", this) === suspended) return suspended
                    return failed
                }
                val dao = manager.downloads
                val entityId = account!!.id()
                item = account
                target = storage
                label = 4
                val daoImpl = dao as DownloadDaoImpl
                // Looks up a record for this entity id as a MOVIE with this mediaType; the result
                // is read at step 4 as a DownloadRecord or null.
                value = SuspendHelpers.runInDatabase(
                    this, daoImpl.database, true, false,
                    FindDownloadQuery(entityId, daoImpl, MediaCategory.MOVIE, mediaType, null)
                )
                if (value === suspended) return suspended
                step = 4
            }

            // An existing record skips the restore attempt and goes straight to URL resolution.
            var fetchUrl = false
            if (step == 4) {
                val existing = value as DownloadRecord?
                if (existing != null && ((arrayOf(DownloadStatus.DOWNLOADING, DownloadStatus.COMPLETED, DownloadStatus.PENDING)).asList().contains(existing.status()) || existing.isPaused())
                ) {
                    return AlreadyDownloaded.INSTANCE
                }
                if (existing != null) {
                    fetchUrl = true
                } else {
                    val entityId = account!!.id()
                    item = account
                    target = storage
                    label = 5
                    // Tried only when no record exists; true from restoreDownload at step 5 is
                    // reported as AlreadyDownloaded.
                    value = manager.restoreDownload(entityId, MediaCategory.MOVIE, mediaType, null, this)
                    if (value === suspended) return suspended
                    step = 5
                }
            }

            if (step == 5) {
                if (value as Boolean) return AlreadyDownloaded.INSTANCE
                fetchUrl = true
            }

            if (fetchUrl) {
                val resolver = manager.linkResolver
                val entityId = account!!.id()
                item = account
                target = storage
                label = 6
                value = resolver.resolve(mediaType, entityId, language, this)
                if (value === suspended) return suspended
                step = 6
            }

            if (step == 6) {
                url = value as String
                // A blank URL, for example an empty or all-whitespace string, fails the job and
                // emits "Download failed" first.
                if (url.isBlank()) {
                    item = null
                    target = null
                    mediaUrl = null
                    label = 7
                    if (manager.events.emit("Download failed", this) === suspended) return suspended
                    return failed
                }
                item = account
                target = storage
                mediaUrl = url
                label = 8
                // The length query runs on manager.ioContext, and its Number result is read at
                // step 8.
                value = (suspend { kotlinx.coroutines.withContext(manager.ioContext, ContentLengthQuery(url, manager, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                if (value === suspended) return suspended
                step = 8
            }

            if (step == 8) {
                length = (value as Number).toLong()
                // Unknown sizes reserve 500 MiB.
                required = if (length > 0L) length else 524288000L
                if (!manager.hasEnoughSpace(storage, required)) {
                    item = null
                    target = null
                    mediaUrl = null
                    contentLength = length
                    requiredSpace = required
                    label = 9
                    if (manager.events.emit("Not enough storage space", this) === suspended) return suspended
                    return InsufficientStorage.INSTANCE
                }
                val selection = storage!!
                // totalBytes keeps the raw length, so a non-positive size is stored as reported
                // even though a larger space was checked.
                val record = DownloadRecord(
                    mediaId = account!!.id(),
                    category = MediaCategory.MOVIE,
                    mediaType = mediaType,
                    title = displayName,
                    description = description,
                    language = language,
                    url = url,
                    totalBytes = length,
                    storageRoot = selection.rootPath(),
                    storageVolume = selection.volumeName()
                )
                val dao = manager.downloads
                item = null
                target = null
                mediaUrl = null
                contentLength = length
                requiredSpace = required
                label = 10
                val daoImpl = dao as DownloadDaoImpl
                // Inserts the record, and the returned number becomes the download id at step 10.
                value = SuspendHelpers.runInDatabase(
                    this, daoImpl.database, false, true,
                    DownloadWriteTask(0, daoImpl, record)
                )
                if (value === suspended) return suspended
                step = 10
            }

            if (step == 10) {
                id = (value as Number).toLong()
                item = null
                target = null
                mediaUrl = null
                contentLength = length
                requiredSpace = required
                downloadId = id
                label = 11
                // A resume at label 11 matches no step block and drops through to the "Download
                // started" emit below.
                if (manager.startDownload(id, false, this) === suspended) return suspended
            }

            item = null
            target = null
            mediaUrl = null
            contentLength = length
            requiredSpace = required
            downloadId = id
            // After this emit resumes, step 12 returns Started(id) from the saved downloadId.
            label = 12
            if (manager.events.emit("Download started", this) === suspended) return suspended
            return DownloadQueued(id)
        } catch (e: Exception) {
            e.message
            item = null
            target = null
            mediaUrl = null
            // A resume at label 13 returns Failed through the top when, so the failure event is
            // emitted only once.
            label = 13
            if (manager.events.emit("Download failed", this) === suspended) return suspended
            return failed
        }
    }
}
