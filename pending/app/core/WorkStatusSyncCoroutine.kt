/*
 * Reconciles stored downloads with the WorkManager work tagged DownloadWorker.TAG when workers may
 * have been lost. Each download from hasPendingDownloads whose worker is missing or finished gets
 * a new state. A recording whose window is still open is re-enqueued, an ended recording becomes
 * completed or failed depending on the bytes already written, and any other download is paused.
 * After the loop, processPending and drainQueue run. Any failure other than cancellation is
 * swallowed, so one bad step ends the sync quietly.
 */
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Iterates downloads, matches WorkManager statuses and re-enqueues lost recordings.
 */
internal class WorkStatusSyncCoroutine(
    private val downloadManager: DownloadManager,
) {
    suspend fun CoroutineScope.syncWorkStatus() {
        with(downloadManager) {
            try {
                // get() blocks the calling thread until WorkManager's ListenableFuture resolves.
                val workInfosList = workManager.getWorkInfosByTag(DownloadWorker.TAG).get()
                val activeDownloads = downloadDao.hasPendingDownloads()

                for (download in activeDownloads) {
                    // Check whether the download's worker has not finished yet
                    val workId = download.workManagerId
                    // A download with no stored workManagerId counts as inactive and is always
                    // reconciled; the match compares the WorkInfo UUID's string form with the
                    // stored id.
                    val workerActive =
                        workId != null &&
                            workInfosList.any { wi ->
                                wi.id.toString() == workId && !wi.state.isFinished
                            }

                    if (workerActive) continue

                    download.id.let { downloadId ->
                        // Recording: worker was lost but recording window may have elapsed
                        if (download.contentType == DownloadContentType.RECORDING) {
                            // Example: replayStartUnix 1000 s with a duration of 30 min gives a
                            // start of 1,000,000 ms and an end of 2,800,000 ms. A null start or
                            // duration becomes 0, so such an end lies far in the past and the
                            // recording is treated as ended.
                            val replayStartMs = (download.replayStartUnix ?: 0L) * 1000L
                            val endMs = replayStartMs + ((download.replayDurationMinutes ?: 0) * 60L * 1000L)
                            val currentMs = System.currentTimeMillis()

                            if (endMs > currentMs) {
                                // Recording window is still open — re-enqueue 15 s before the start
                                val replayStartMs = (download.replayStartUnix ?: 0L) * 1000L
                                // Example: a start 20 s from now gives a delay of 5,000 ms; a
                                // start less than 15 s ahead, or already passed, clamps to 0 so
                                // the worker runs at once.
                                val delayMs = maxOf(0L, replayStartMs - 15_000L - currentMs)
                                enqueueWorker(downloadId, delayMs = delayMs)
                            } else {
                                // Recording window has ended
                                if (download.downloadedBytes > 0) {
                                    // Partial data was downloaded before the worker was lost
                                    downloadDao.markCompleted(downloadId, download.downloadedBytes)
                                    downloadDao.updateProgress(
                                        downloadId,
                                        DownloadStatus.COMPLETED,
                                        completedAt = System.currentTimeMillis(),
                                    )
                                    // Clearing the id detaches the download from the lost worker.
                                    downloadDao.updateWorkManagerId(downloadId, null)
                                } else {
                                    // 0 bytes — nothing downloaded, mark as failed
                                    downloadDao.updateProgress(
                                        downloadId,
                                        DownloadStatus.FAILED,
                                        "Recording interrupted",
                                    )
                                    downloadDao.updateWorkManagerId(downloadId, null)
                                }
                            }
                        } else {
                            // Other downloads: pause them
                            downloadDao.updateProgress(downloadId, DownloadStatus.PAUSED)
                            downloadDao.updateWorkManagerId(downloadId, null)
                        }
                    }
                }

                // This is reached only if the whole loop finished; an exception on one download
                // skips the remaining downloads and both of these calls.
                processPending()
                drainQueue()
            } catch (e: Throwable) {
                // Rethrowing CancellationException keeps coroutine cancellation working; every
                // other Throwable, including errors from processPending or drainQueue, is dropped.
                if (e is CancellationException) throw e
                // Other failures of the sync are ignored
            }
        }
    }
}
