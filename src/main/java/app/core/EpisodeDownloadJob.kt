/*
 * Queues a download for one episode, but only after several checks pass. The preferred settings
 * must load, the storage location must be ready, no download for the same content, quality and
 * title may already be active or paused, and a stream URL must resolve. It then measures the
 * stream, checks free space, inserts a DownloadEntity and starts the download through
 * DownloadManager. Each early exit returns a DownloadResult, and most also emit a user-facing
 * event message.
 */
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Downloads single episode.
 * Stream availability checked dynamically before download.
 */
class EpisodeDownloadJob(
        private val downloader: DownloadManager,
        private val timeout: Long,
        private val quality: Int,
        private val title: String,
        private val token: String,
        private val seasonNumber: Int?,
        private val episodeNumber: Int?,
        private val thumbnail: String?,
        private val subtitle: String?,
        private val language: String?
) {
    suspend fun execute(): DownloadResult {
        return try {
            // A timeout of zero or less is passed to loadPreferred as null. If no settings come
            // back, the job ends as Skipped.
            val effectiveTimeout = if (timeout > 0) timeout else null
            val settings = downloader.settings.loadPreferred(effectiveTimeout)
                    ?: return DownloadResult.Skipped

            // Only the first value of the storageLocation flow is read, so the location is a
            // snapshot. Its kind and rootId are later stored on the new record.
            val locationRequest = downloader.storageResolver.storageLocation.first()
            if (!downloader.storageResolver.isLocationReady(locationRequest)) {
                downloader.events.emit("Download storage unavailable")
                return DownloadResult.Skipped
            }

            val database = downloader.database
            val existing =
                    database.findRecordForUnbound(
                            settings.id,
                            DownloadContentType.EPISODE,
                            quality,
                            title
                    )

            if (existing != null) {
                // A record that is downloading, completed, pending or paused blocks a new job. A
                // record in any other status falls through, and a second record is inserted
                // alongside it.
                if (existing.status in
                                listOf(
                                        DownloadStatus.DOWNLOADING,
                                        DownloadStatus.COMPLETED,
                                        DownloadStatus.PENDING
                                )
                ) {
                    return DownloadResult.AlreadyActive
                }
                if (existing.isPaused) {
                    return DownloadResult.AlreadyActive
                }
            } else {
                // No direct record found: check whether another download for the same episode already exists
                if (downloader.hasMultipleDownloads(settings.id, DownloadContentType.EPISODE, quality, title)) {
                    return DownloadResult.AlreadyActive
                }
            }

            val streamUrl = downloader.scheduler.resolveStreamUrl(title, token, settings.id)
            if (streamUrl == null) {
                downloader.events.emit("Download failed")
                return DownloadResult.Skipped
            }

            val fileSize =
                    withContext(downloader.scope) { downloader.fetchContentLength(streamUrl) }
            // When the reported length is zero or below, the storage check uses 500 × 1024 × 1024
            // = 524,288,000 bytes instead. The record still stores the raw fileSize.
            val estimatedSize = if (fileSize > 0) fileSize else 500L * 1024L * 1024L

            if (!downloader.isStorageExceeded(locationRequest, estimatedSize)) {
                downloader.events.emit("Not enough storage space")
                return DownloadResult.InsufficientStorage
            }

            val record =
                    DownloadEntity(
                            contentId = settings.id,
                            contentType = DownloadContentType.EPISODE,
                            quality = quality,
                            title = title,
                            seasonNumber = seasonNumber,
                            episodeNumber = episodeNumber,
                            thumbnailUrl = thumbnail,
                            subtitleTrack = subtitle,
                            audioTrack = language,
                            token = token,
                            streamUrl = streamUrl,
                            fileSize = fileSize,
                            storageKind = locationRequest.kind,
                            storageRootId = locationRequest.rootId
                    )

            // The id returned by insertDownload is used both to start the download and in the
            // Success result.
            val downloadId = database.insertDownload(record)

            downloader.startDownload(downloadId, false)
            downloader.events.emit("Download started")
            DownloadResult.Success(downloadId)
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working. Otherwise the generic Exception
            // catch below would swallow it and return Skipped.
            throw e
        } catch (e: Exception) {
            // Any other exception reports a generic failure and returns Skipped instead
            // of propagating.
            downloader.events.emit("Download failed")
            DownloadResult.Skipped
        }
    }
}
