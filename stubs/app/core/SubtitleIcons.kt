// Stands in for a shrunk material-icons bag as the settings hub's subtitles card reads it: Filled.Subtitles.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Subtitles

object SubtitleIcons {
    @JvmStatic fun subtitlesIcon() = Icons.Filled.Subtitles
}
