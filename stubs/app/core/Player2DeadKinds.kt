// Stands in for the targets of kinds that no caller in the build creates: PlayerSettingsKt2's
// subtitle style panel (subtitleStyleSection is called only by its own restart block, SubtitleStyleUpdate, which nothing
// builds first). Only the members the dead kinds call; their bodies are in no file of the first commit and refuse to run.
package app.core

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The subtitle style panel's Hilt view model (PlayerSettingsKt2.subtitleStyleSection looks it up and collects `style`,
 * the reader style it edits). Not src's StateHolder (a first-commit class of another shape). No body in any file.
 */
class SubtitleStyleViewModel : ViewModel() {
    @JvmField val style: StateFlow<ReaderStyle?> = MutableStateFlow(null)

    init {
        throw UnsupportedOperationException("SubtitleStyleViewModel: the subtitle style panel has no body in this build")
    }
}

/** The dialogs PlaybackSettings.SettingsSheet (a dead kind: only its restart block calls it) opens; in no file. */
object OptionDialogs {
    /** The overlay's track dialog (compiled form: open, close, a flag, action, selection, modifier, composer, changed, defaults). */
    @JvmStatic
    fun trackDialog(
        open: Boolean, onClose: Function0<*>?, flag: Boolean, onAction: Function0<*>?, onSelect: Function1<*, *>?,
        modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int,
    ) {
        throw UnsupportedOperationException("OptionDialogs.trackDialog has no body in this build")
    }
}
