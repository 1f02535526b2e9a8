package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The MPV player screen's two track pickers (LaunchOnSignal, launched on the IO dispatcher): [kind] 0 selects the
 * audio track [id], 1 the subtitle track [id] of [viewModel]'s player.
 */
class CollectSignalBlock(val viewModel: PlayerViewModel, val id: Int?, completion: Continuation<*>?, val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            if (kind == 0) viewModel.setAudioTrack(id) else viewModel.setSubtitleTrack(id)
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
