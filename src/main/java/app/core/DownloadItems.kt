// The downloads list's row (ContentScreen variant 2 composes it) and its account line.
@file:JvmName("DownloadItems")

package app.core

import android.text.format.Formatter
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.iptvtitan.app.R

/** The account a row belongs to, named when the downloads span several accounts (else no line). */
fun subtitleFor(detailed: Boolean, names: MutableValue, accountId: Any?): String? =
    if (detailed) (names.value as Map<*, *>)[accountId] as String? ?: "#$accountId" else null

/**
 * One download: its title (an episode's "Title - S01E02"), account line, state (progress, paused, failed) and the actions
 * its state allows: pause while it runs, resume when paused, retry when failed, stop a running recording, play when
 * complete, and delete.
 */
@Composable
fun downloadRow(download: DownloadEntity, title: String? = null, subtitle: String?, onPause: () -> Unit, onResume: () -> Unit,
    onRetry: () -> Unit, onDelete: () -> Unit, onStopRecording: (() -> Unit)? = null, onPlay: (() -> Unit)?) {
    val size = Formatter.formatFileSize(LocalContext.current, download.downloadedBytes)
    val status = download.status
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(title ?: download.title ?: "")
        if (subtitle != null) Text(subtitle)
        when {
            download.isStalled -> Text(stringResource(R.string.download_stalled))
            status == DownloadStatus.DOWNLOADING || status == DownloadStatus.PENDING -> {
                Text(stringResource(R.string.downloading) + " \u00b7 " + size)
                LinearProgressIndicator(progress = { download.progress / 100f }, modifier = Modifier.fillMaxWidth())
            }
            status == DownloadStatus.COMPLETED -> Text(size)
            status == DownloadStatus.PAUSED -> Text(stringResource(R.string.download_paused))
            else -> Text(stringResource(if (download.isUnavailable) R.string.download_file_missing else R.string.download_failed))
        }
        Row {
            if (onPlay != null) TextButton(onPlay) { Text(stringResource(R.string.play)) }
            when (status) {
                DownloadStatus.DOWNLOADING, DownloadStatus.PENDING -> TextButton(onPause) { Text(stringResource(R.string.pause)) }
                DownloadStatus.PAUSED -> TextButton(onResume) { Text(stringResource(R.string.resume)) }
                DownloadStatus.FAILED -> TextButton(onRetry) { Text(stringResource(R.string.download_retry)) }
                else -> {}
            }
            if (onStopRecording != null && status == DownloadStatus.DOWNLOADING) {
                TextButton(onStopRecording) { Text(stringResource(R.string.stop_recording)) }
            }
            TextButton(onDelete) { Text(stringResource(R.string.delete_download)) }
        }
    }
}
