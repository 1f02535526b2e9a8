/*
 * Starts a download of an ended replay programme. The (programId, getStraightPublisherDetails)
 * pair sits in the shared downloadState set while the job runs. If StartDownloadTask reports a
 * started or already-done download, DownloadFollowUp runs under a 1500 ms limit; otherwise a
 * message is emitted.
 */
package app.core

import app.core.DownloadResult as DownloadOutcome
import app.core.DownloadResult.AlreadyDownloaded as DownloadDone
import app.core.DownloadResult.Started as DownloadAccepted

class ProgramDownloadJob(
    private val programId: Int,
    private val startTime: Long,
    private val item: ReplayItem,
    private val context: ChannelViewModel
) {
    suspend fun run() {
        val downloader = context.downloader
        val pair = ObjectPair(this.programId, this.item.getStraightPublisherDetails())
        var value: Any?
        do {
            // compareAndSet fails if another job changed the set between the read and the write,
            // so the add is retried on the fresh value.
            value = context.downloadState.value
        } while (!context.downloadState.compareAndSet(value, (value as Set<Any?>) + pair))
        try {
            val timeSub = this.item.getEndTime() - this.item.getStraightPublisherDetails().toLong()
            // Rounds seconds up to whole minutes, e.g. a timeSub of 61 gives (59 + 61) / 60 = 2.
            val minutes = ((59 + timeSub) / 60).toInt()
            val epoch = System.currentTimeMillis() / 1000L
            // getEndTime is compared with the current Unix seconds, so only programmes that have
            // already ended are downloaded.
            if (timeSub > 0L && this.item.getEndTime() <= epoch) {
                val outcome = CoroutineLauncher.runInContext(
                    downloader.dispatcher,
                    StartDownloadTask(
                        downloader,
                        this.startTime,
                        this.programId,
                        this.item.getStraightPublisherDetails(),
                        minutes,
                        this.item.getTitle(),
                        null
                    )
                ) as DownloadOutcome
                if (outcome is DownloadDone || outcome is DownloadAccepted) {
                    TimeLimit.run(
                        1500L,
                        DownloadFollowUp(this.programId, this.startTime, null, this.item, context)
                    )
                }
            } else {
                val reminder = if (timeSub <= 0L)
                    "Download failed"
                else
                    "Programme not finished yet"
                downloader.message.emit(reminder)
            }
        } finally {
            // Removal runs in finally, so the pair leaves the set even when the download throws.
            do {
                value = context.downloadState.value
            } while (!context.downloadState.compareAndSet(value, (value as Set<Any?>) - pair))
        }
    }

}
