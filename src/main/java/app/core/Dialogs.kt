package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import tv.iptvtitan.app.R

/** The live MPV screen's dialogs, as PlayerUtils.LivePlayerScreen calls them (compiled form: composer, changed flags). */
object Dialogs {
    /**
     * The view model's message, while there is one, as a dialog: the message, the error under it when there is one
     * too, and a close button; closing (or a tap outside) calls [onDismiss].
     */
    @JvmStatic
    fun messageDialog(message: String?, error: String?, onDismiss: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) {
        runComposable(composer) {
            if (message != null) {
                AlertDialog(
                    onDismissRequest = { onDismiss() },
                    confirmButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.close)) } },
                    modifier = modifier ?: Modifier,
                    title = { Text(message) },
                    text = if (error != null) ({ Text(error) }) else null,
                )
            }
        }
    }

    /**
     * The track dialog of [type] (null: none shown): the player's tracks of that kind, the selected one marked; a tap
     * selects the track and closes the dialog, as the close button and a tap outside do.
     */
    @JvmStatic
    fun trackDialog(tracks: MpvTrackList, type: TrackDialogType?, onClose: Function0<*>, composer: Composer, changed: Int) {
        runComposable(composer) {
            if (type != null) {
                val title = when (type) {
                    TrackDialogType.AUDIO -> stringResource(R.string.audio)
                    TrackDialogType.SUBTITLES -> stringResource(R.string.subtitles)
                    TrackDialogType.VIDEO -> "Video" // no string resource of its own in the app
                }
                AlertDialog(
                    onDismissRequest = { onClose() },
                    confirmButton = { TextButton(onClick = { onClose() }) { Text(stringResource(R.string.close)) } },
                    title = { Text(title) },
                    text = {
                        Column {
                            for (track in tracks.tracksOf(type)) {
                                val label = listOfNotNull(track.title, track.lang).joinToString(" · ").ifEmpty { "#${track.id}" }
                                Text(
                                    (if (track.selected) "✓ " else "") + label,
                                    Modifier.clickable {
                                        tracks.select(type, track)
                                        onClose()
                                    },
                                )
                            }
                        }
                    },
                )
            }
        }
    }
}

/** Which track list the live screen's track dialog shows. */
enum class TrackDialogType { AUDIO, SUBTITLES, VIDEO }
