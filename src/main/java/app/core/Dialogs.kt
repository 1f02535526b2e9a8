package app.core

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
}

/** Which track list the live screen's track dialog shows. */
enum class TrackDialogType { AUDIO, SUBTITLES, VIDEO }
