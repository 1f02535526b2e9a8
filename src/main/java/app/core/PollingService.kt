/*
 * Turns pointer enter and exit events into hover interactions on flow. job holds the Enter that is
 * still open, so each Exit is paired with that Enter and only one Enter can be open at a time.
 * Cancelling input and detaching close an open Enter without suspending.
 */
package app.core

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch
import kotlin.Unit

class PollingService(
    var flow: MutableInteractionSource
) : Modifier.Node(), PointerInputModifierNode {

    /**
     * Not null only while an emitted Enter has no matching Exit. Each Exit refers to this same
     * object.
     */
    var job: HoverInteraction.Enter? = null

    /**
     * Emits a hover enter interaction unless one is already active.
     */
    public suspend fun awaitFlowStart(): Unit {
        // The check stops repeated Enter events from emitting a second Enter while one is still
        // open.
        if (job == null) {
            val job: HoverInteraction.Enter = HoverInteraction.Enter()
            flow.emit(job)
            this.job = job
        }
    }

    /**
     * Emits the hover exit for the active interaction and clears it.
     */
    public suspend fun awaitFlowStop(): Unit {
        job?.let {
            flow.emit(HoverInteraction.Exit(it))
            job = null
        }
    }

    /**
     * Same as [awaitFlowStop], but emits without suspending.
     */
    public fun cancelJob(): Unit {
        job?.let {
            // Unlike awaitFlowStop, the field is cleared whatever tryEmit returns.
            flow.tryEmit(HoverInteraction.Exit(it))
            job = null
        }
    }

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        // Only the Main pass is handled, so each pointer event starts at most one emission and not
        // one per pass.
        if (pass != PointerEventPass.Main) {
            return
        } else when (pointerEvent.type) {
            PointerEventType.Enter -> {
                // emit suspends, but onPointerEvent cannot, so the emission runs in the node's
                // coroutineScope.
                coroutineScope.launch { awaitFlowStart() }
            }

            PointerEventType.Exit -> {
                coroutineScope.launch { awaitFlowStop() }
            }
        }
    }

    override fun onCancelPointerInput() {
        // Cancelled input closes an open hover, so collectors of flow are not left seeing a hover
        // that has ended.
        cancelJob()
    }

    public override fun onDetach() {
        // Detaching uses the non-suspending path, because onDetach is not a suspend function.
        cancelJob()
    }
}
