package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.iptvtitan.app.R

/**
 * The player overlay's external player picker (PlaybackSettings): the players to hand the stream to, the current one
 * ([selected]) marked; a choice reports its key and closes. The keys and names are a guess (VLC, MX Player, the
 * system's chooser): the first commit only shows "vlc" as the default.
 */
object ExternalPlayerDialog {
    private val players = listOf("vlc" to "VLC", "mx" to "MX Player", "system" to null)

    @JvmStatic
    fun show(changed: Int, selected: String?, composer: Composer, onDismiss: Function0<*>, onSelected: Function1<Any?, *>) {
        runComposable(composer) {
            AlertDialog(
                onDismissRequest = { onDismiss.invoke() },
                confirmButton = { TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.close)) } },
                title = { Text(stringResource(R.string.open_with_external_player)) },
                text = {
                    Column {
                        for ((key, name) in players) {
                            val label = name ?: stringResource(R.string.open_with_external_player)
                            Text(
                                (if (key == selected) "✓ " else "") + label,
                                Modifier.fillMaxWidth().clickable {
                                    onSelected.invoke(key)
                                    onDismiss.invoke()
                                }.padding(vertical = 12.dp),
                            )
                        }
                    }
                },
            )
        }
    }
}
