package app.core

/**
 * Outcome of asking for a download. Started and Success carry the id of the download record
 * (Success is DownloadSuccess, which Java code also builds).
 */
abstract class DownloadResult {
    object Skipped : DownloadResult()
    object AlreadyActive : DownloadResult()
    object AlreadyDownloaded : DownloadResult()
    object InsufficientStorage : DownloadResult()
    object Failed : DownloadResult()

    data class Started(val downloadId: Long) : DownloadResult()

    companion object {
        @JvmStatic
        fun Success(downloadId: Long): DownloadResult = DownloadSuccess(downloadId)
    }
}
