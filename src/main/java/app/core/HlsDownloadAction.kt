/*
 * Queues a replay download for one stream segment. It resolves an account and a ready storage
 * location, then skips the work when the same replay already exists for that account or a linked
 * one. Next it checks that the "ts" format is supported and a stream URL can be fetched, and that
 * the estimated space is free, before it inserts a DownloadEntity and starts it through the
 * manager. Every outcome is returned as a DownloadResult, and failures also emit a message on
 * manager.events.
 */
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import app.core.DownloadManager as DownloadRepository
import app.core.DownloadContentType as DownloadType

class HlsDownloadAction(
    private val manager: DownloadRepository
) {

    suspend operator fun invoke(
        accountId: Long,
        streamId: Int,
        startTime: Long,
        duration: Int,
        title: String
    ): DownloadResult {
        try {
            // A non-positive accountId is passed as null, so loadPreferred chooses the account; a
            // null result returns Failed.
            val initialAccount = manager.settings.loadPreferred(accountId.takeIf { it > 0L })
                ?: return DownloadResult.Failed
            val initialStorage = manager.storageResolver.selectedLocation.first()
            if (!manager.storageResolver.isLocationReady(initialStorage)) {
                manager.events.emit("Download storage unavailable")
                return DownloadResult.Failed
            }

            // A row for this account, stream and start time that is downloading, completed or
            // pending, or that has a local file, returns AlreadyDownloaded.
            val existing = manager.database.findReplay(initialAccount.id, streamId, startTime)
            if (existing != null) {
                if (listOf(DownloadStatus.DOWNLOADING, DownloadStatus.COMPLETED, DownloadStatus.PENDING)
                        .contains(existing.status) || existing.hasLocalFile
                ) {
                    return DownloadResult.AlreadyDownloaded
                }
                // An unfinished row without a file is dropped so the replay is fetched again
                manager.deleteDownload(existing.id)
            } else {
                // Linked accounts are only queried when there are at least two ids, and a shared
                // row blocks only if it is completed or has a local file, so a pending shared
                // download does not.
                val linkedAccounts = manager.linkedAccountIds(initialAccount.id)
                val shared = if (linkedAccounts.size < 2) {
                    null
                } else {
                    manager.database.findReplayForAccounts(linkedAccounts, initialAccount.id, streamId, startTime)
                }
                if (shared != null && (shared.status == DownloadStatus.COMPLETED || shared.hasLocalFile)) {
                    return DownloadResult.AlreadyDownloaded
                }
            }

            val systemList = listOf("ts", "m3u8")
            // If listing supported formats throws, the fallback list is used, and it contains ts.
            val processed = runCatching { manager.replayStore.supportedFormats(null) }.getOrDefault(systemList)

            if (!processed.any { it.equals("ts", true) }) {
                manager.events.emit("Download failed")
                return DownloadResult.Failed
            }

            val hqRaw = manager.replayStore.fetchStreamUrl(streamId, startTime, duration, "ts", initialAccount.id, true)
            // A null or blank URL leaves nothing to download.
            if (hqRaw == null || hqRaw.isBlank()) {
                manager.events.emit("Download failed")
                return DownloadResult.Failed
            }

            // 30 MiB are reserved for each unit of the requested duration
            val estimatedBytes = 31_457_280L * duration.coerceAtLeast(1)
            // For example, a duration of 3 needs 94,371,840 bytes, and a zero or negative duration
            // counts as 1, giving 31,457,280.
            if (!manager.hasEnoughStorage(initialStorage, estimatedBytes)) {
                manager.events.emit("Not enough storage space")
                return DownloadResult.InsufficientStorage
            }

            // The poster is optional: an exception or a blank icon gives a null posterUrl without
            // failing the download.
            val posterUrl = runCatching {
                manager.replayStore.refreshCatchupLink(streamId, initialAccount.id)?.streamIcon
            }.getOrNull()?.takeIf { it.isNotBlank() }

            val entity = DownloadEntity(
                accountId = initialAccount.id,
                type = DownloadType.REPLAY,
                streamId = streamId,
                title = title,
                posterUrl = posterUrl,
                format = "ts",
                url = hqRaw,
                downloadedBytes = 0L,
                storageType = initialStorage.type,
                storagePath = initialStorage.path,
                startTime = startTime,
                duration = duration
            )

            // The inserted row's id is used both to start the download and in the Started result.
            val downloadId = manager.database.insert(entity)
            manager.startDownload(downloadId, false)
            manager.events.emit("Download started")
            return DownloadResult.Started(downloadId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            manager.events.emit("Download failed")
            return DownloadResult.Failed
        }
    }
}
