/*
 * Sends each emitted value to one of three behaviours chosen by mode, casting the four constructor
 * slots to different types in each branch. Mode 0 keeps one child job in a shared holder,
 * cancelling and joining the previous job before launching a new one for the latest value. Mode 1
 * starts or ends a session depending on a Boolean value. Any other mode counts press, focus and
 * hover events and mirrors their totals into an indicator's flags.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.Unit
import app.core.RawObjectRef as ResultHolder2
import kotlinx.coroutines.flow.first

class ScopedFlowCollector(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val holder = first as ResultHolder2
                val job = holder.value as Job?
                if (job != null) {
                    job.cancel(ScopedFlowCancellationException("Child of the scoped flow was cancelled"))
                    // Joining waits for the old child to finish cancelling, so it is done before
                    // the new child is launched and stored.
                    job.join()
                }
                // UNDISPATCHED runs the new child at once on the current thread until its first
                // suspension, before emit returns.
                holder.value = (second as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = FlowEmitter2(third as QueryRequest, fourth as FlowCollector<Any?>, value, null),
                )
            }
            1 -> {
                val bOscillate = value as Boolean
                val mediaSource = first as SessionTarget
                // A session starts only when the value is true and the target is ready; false, or
                // true with a target not ready, ends the session.
                if (bOscillate && mediaSource.isReady()) {
                    val lastPolledOffsetPx = (third as SessionState).currentValue()
                    ColorMath.startSession(second as SessionService, mediaSource, lastPolledOffsetPx, fourth as SessionOptions, (third as SessionState).handler)
                } else {
                    ColorMath.endSession(mediaSource)
                }
            }
            else -> {
                val current = value
                val counter = third as Counter
                val counter2 = second as Counter
                val counter3 = first as Counter
                // Each counter tracks active interactions of one kind; e.g. two presses and one
                // release leave the press counter at 1, so pressed stays true.
                if (current is PressEvent) {
                    counter3.value++
                } else if (current is ReleaseEvent) {
                    counter3.value--
                } else if (current is PressCancelEvent) {
                    counter3.value--
                } else if (current is FocusGainedEvent) {
                    counter2.value++
                } else if (current is FocusLostEvent) {
                    counter2.value--
                } else if (current is HoverEnterEvent) {
                    counter.value++
                } else if (current is HoverExitEvent) {
                    counter.value--
                }
                // A flag is true while its counter is above zero.
                val bOscillate2 = counter3.value > 0
                val bCoerceAtLeast = counter2.value > 0
                val RenameCategoriesUseCaseBuckets = counter.value > 0
                val indicatorState = fourth as IndicatorState
                var pendingDialogue = false
                // bScrapTvCharacter starts true and stays true if hovered changed; otherwise it
                // takes pendingDialogue, which is true only when pressed or focused changed.
                var bScrapTvCharacter = true
                if (indicatorState.pressed != bOscillate2) {
                    indicatorState.pressed = bOscillate2
                    pendingDialogue = true
                }
                if (indicatorState.focused != bCoerceAtLeast) {
                    indicatorState.focused = bCoerceAtLeast
                    pendingDialogue = true
                }
                if (indicatorState.hovered != RenameCategoriesUseCaseBuckets) {
                    indicatorState.hovered = RenameCategoriesUseCaseBuckets
                } else {
                    bScrapTvCharacter = pendingDialogue
                }
                // Redraw only when one of the three flags changed.
                if (bScrapTvCharacter) {
                    ViewModelScopes.invalidate(indicatorState)
                }
            }
        }
        return Unit
    }
}
