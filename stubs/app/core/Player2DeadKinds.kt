// Stands in for the targets of kinds that no caller in the build creates (part player2, wave 18): PlayerSettingsKt2's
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

/**
 * The R8-merged lambda bag the first commit calls PlaybackAction (names.tsv: player's name; other files build other
 * kinds: MediaButtonHandler 17, ViewModelActionHandler 14, SwitchedLambda 5, CoroutineTasks 26 as coroutine blocks,
 * PlaybackSliderContent (VlcPlayerViewModel2, 1); UserPrefs aliases RemainingDownloadsWriter under this name). Only
 * the kind PlaybackSettings.SettingsSheet builds is declared: kind 1 over the player, the track dialog's action (the
 * sheet is called only by its own restart block, which nothing builds). A part that needs another kind adds its
 * constructor here (or moves the class to a file of its own).
 */
class PlaybackAction private constructor(private val kind: Int) : Function0<Unit> {
    constructor(player: androidx.media3.common.Player, kind: Int) : this(kind)

    override fun invoke() {
        throw UnsupportedOperationException("PlaybackAction kind $kind has no body in this build")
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
