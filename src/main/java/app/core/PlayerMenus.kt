package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.iptvtitan.app.R

@Composable
private fun MenuDialog(onDismiss: Function0<*>, title: String?, entries: List<Pair<String, () -> Unit>>) {
    AlertDialog(
        onDismissRequest = { onDismiss.invoke() },
        confirmButton = { TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.close)) } },
        title = title?.let { { Text(it) } },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                for ((label, action) in entries) {
                    Text(label, Modifier.fillMaxWidth().clickable { action() }.padding(vertical = 12.dp))
                }
            }
        },
    )
}

/**
 * The player overlay's quick menu (PlaybackSettings): an entry for each action given (aspect ratio, the track
 * dialog, the speed sheet with the current speed, the external player, and in portrait the guide, sleep timer,
 * multi-view and cast); a choice closes the menu and runs the action. Every label is a string resource (those the first
 * commit names none for are written in strings.xml).
 */
object PlayerMenus {
    @JvmStatic
    fun quickMenu(
        visible: Boolean, onDismiss: Function0<*>, onAudio: Function0<*>?, onAspect: Function0<*>?, onTrackDialog: Function0<*>?,
        onSpeed: Function0<*>?, onSubtitles: Function0<*>?, onExternalPlayer: Function0<*>?, speed: Float, onEpg: Function0<*>?,
        onSleepTimer: Function0<*>?, menuOptionEnabled: Boolean, onMultiView: Function0<*>?, onCast: Function0<*>?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        runComposable(composer) {
            if (visible) {
                val entries = ArrayList<Pair<String, () -> Unit>>()
                fun add(label: String, action: Function0<*>?) {
                    if (action != null) entries.add(label to { onDismiss.invoke(); action.invoke(); Unit })
                }
                add(stringResource(R.string.audio), onAudio)
                add(stringResource(R.string.subtitles), onSubtitles)
                add(stringResource(R.string.aspect_ratio), onAspect)
                add(stringResource(R.string.tracks), onTrackDialog)
                add(stringResource(R.string.playback_speed) + " (${speed}x)", onSpeed)
                add(stringResource(R.string.open_with_external_player), onExternalPlayer)
                add(stringResource(R.string.tv_guide), onEpg)
                add(stringResource(R.string.sleep_timer), onSleepTimer)
                add(stringResource(R.string.multi_view), onMultiView)
                add(stringResource(R.string.cast), onCast)
                MenuDialog(onDismiss, null, entries)
            }
        }
    }
}

/** The player overlay's item sheet (PlaybackSettings): the caller's items by their text; a choice reports the item. */
object ListSheets {
    @JvmStatic
    fun itemSheet(visible: Boolean, items: List<*>?, onSelected: Function1<Any?, *>, onDismiss: Function0<*>, composer: Composer, changed: Int) {
        runComposable(composer) {
            if (visible) {
                MenuDialog(onDismiss, null, items.orEmpty().map { item -> item.toString() to { onSelected.invoke(item); Unit } })
            }
        }
    }
}
