// PlayerUtils2.PlaybackScreen's restart scope: the screen composed again with the same arguments.
package app.core

import androidx.compose.runtime.Composer

/** PlaybackScreen composed again with the same arguments (its restart scope). */
class PlaybackScreenRestarter(
    private val streamId: Int, private val start: String, private val end: String, private val name: String, private val description: String,
    private val accountId: Long, private val onTrackSelect: Function0<Any?>, private val onBack: Function0<Any?>, private val onUpdate: Function0<Any?>,
    private val viewModel: PlayerViewModel4, private val onSwitch: Function2<Any?, Any?, Any?>, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        PlayerUtils2.PlaybackScreen(streamId, start, end, name, description, accountId, onTrackSelect, onBack, onUpdate, viewModel, onSwitch,
            composer, changed or 1)
    }
}
