// Stands in for the R8-merged lambda bag PlaybackAction (no body in the first commit): only kinds built from dead kinds, so each refuses to run.
package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.media3.common.Player
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 1 over a player (PlaybackSettings.SettingsSheet's track dialog, called only by its restart block); kind 26, the
 * cast channel restored by CoroutineTasks 6; kind 5, the list scrolled by SwitchedLambda 22: no file builds those kinds.
 * Other builders (MediaButtonHandler 17, ViewModelActionHandler 14, PlaybackSliderContent) add theirs here.
 */
class PlaybackAction private constructor(private val kind: Int) : Function0<Unit>, Function2<CoroutineScope, Continuation<Unit>, Unit> {
    constructor(player: Player, kind: Int) : this(kind)
    constructor(kind: Int, viewModel: androidx.lifecycle.ViewModel, state: CastingChannelState, completion: Continuation<*>?) : this(kind)
    constructor(kind: Int, listState: LazyListState, state: MutableValue?, completion: Continuation<*>?) : this(kind)
    constructor(kind: Int, viewModel: PlayerViewModel6, order: SortOrder, completion: Continuation<*>?) : this(kind)

    override fun invoke() {
        throw UnsupportedOperationException("PlaybackAction kind $kind has no body in this build")
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>) = invoke()
}
