package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * What the cast overlay's menus offer (PlayerUtils5 and PlayerScreenKt name it wn0): the subtitle, audio and quality
 * choices of the cast session with the one chosen in each (-1 none), and what a choice does ([onSelect] with the menu
 * and the index).
 */
class CastState(
    @JvmField val subtitles: List<String>,
    @JvmField val selectedSubtitle: Int,
    @JvmField val audioTracks: List<String>,
    @JvmField val selectedAudio: Int,
    @JvmField val qualities: List<String>,
    @JvmField val selectedQuality: Int,
    @JvmField val onSelect: (fo0, Int) -> Unit,
) {
    fun options(menu: fo0): List<String> = when (menu) {
        fo0.SUBTITLES -> subtitles
        fo0.AUDIO -> audioTracks
        fo0.QUALITY -> qualities
    }

    fun selected(menu: fo0): Int = when (menu) {
        fo0.SUBTITLES -> selectedSubtitle
        fo0.AUDIO -> selectedAudio
        fo0.QUALITY -> selectedQuality
    }
}

/** The cast overlay's pieces (PlayerUtils5 names them tu1: c the banner, b the menu sheet). */
object CastUi {
    /**
     * The banner over the cast overlay: the device played on (or the cast error) and a disconnect button.
     */
    @JvmStatic
    @Composable
    fun ConnectionBanner(deviceName: String?, error: String?, onDisconnect: () -> Unit, modifier: Modifier?) {
        Row(
            (modifier ?: Modifier).fillMaxWidth().background(Color(0xCC000000)).padding(horizontal = 12.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                error ?: if (deviceName != null) "Casting to $deviceName" else "Connecting…",
                color = if (error != null) Color(0xFFFF8A80) else Color.White,
                modifier = Modifier.weight(1f),
            )
            TextButton(onClick = onDisconnect) { Text("Disconnect") }
        }
    }

    /**
     * The open menu's choices (none open: nothing): a choice goes to the state's [CastState.onSelect] and closes it.
     */
    @JvmStatic
    @Composable
    fun MenuSheet(state: CastState?, menu: fo0?, onDismiss: () -> Unit) {
        if (menu == null || state == null) return
        val options = state.options(menu)
        val selected = state.selected(menu)
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text("Close") } },
            title = {
                Text(when (menu) {
                    fo0.SUBTITLES -> "Subtitles"
                    fo0.AUDIO -> "Audio"
                    fo0.QUALITY -> "Quality"
                })
            },
            text = {
                Column {
                    if (options.isEmpty()) Text("None available")
                    options.forEachIndexed { index, option ->
                        Text(
                            (if (index == selected) "• " else "  ") + option,
                            modifier = Modifier.fillMaxWidth().clickable {
                                state.onSelect(menu, index)
                                onDismiss()
                            }.padding(vertical = 8.dp),
                        )
                    }
                }
            },
        )
    }
}
