/*
 * Packs four suspend routines into one function object; caseId picks which one runs when it is
 * invoked with a receiver and a continuation. Case 2 builds a sequence, while 0, 1 and any other
 * value handle pointer input. The payload and block fields carry each routine's inputs and are
 * cast to the type that routine expects, so constructor arguments must match the chosen case. The
 * secondary constructor leaves payload null, which suits only cases 1 and 2, since they never read
 * payload.
 */
package app.core

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.isActive
import kotlin.Unit

class MultiStepCoroutine(
    private val caseId: Int,
    private val payload: Any?,
    private val block: Any?
) : (Any?, Any?) -> Any? {

    constructor(block: Any?, caseId: Int) : this(caseId, null, block)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = p2 as Continuation<Unit>
        // Case 2 needs a SequenceScope receiver in p1; every other case casts p1 to
        // AwaitPointerEventScope.
        if (caseId == 2) {
            @Suppress("UNCHECKED_CAST")
            val scope = p1 as SequenceScope<Any?>
            val body: suspend SequenceScope<Any?>.() -> Unit = { awaitNonNullValues() }
            return body.startCoroutineUninterceptedOrReturn(scope, continuation)
        }
        val body: suspend AwaitPointerEventScope.() -> Unit = {
            when (caseId) {
                0 -> runWithRetry()
                1 -> trackPress()
                else -> awaitLongPressOutcome()
            }
        }
        return body.startCoroutineUninterceptedOrReturn(p1 as AwaitPointerEventScope, continuation)
    }

    // Runs the gesture block once per gesture while the context stays active;
    // a cancelled gesture waits for all pointers to be lifted before the next one.
    private suspend fun AwaitPointerEventScope.runWithRetry() {
        val context = payload as CoroutineContext
        @Suppress("UNCHECKED_CAST")
        val gesture = block as suspend AwaitPointerEventScope.() -> Unit

        while (context.isActive) {
            try {
                gesture()
                awaitAllPointersUp(PointerEventPass.Final)
            } catch (nestingCancel: CancellationException) {
                // A cancellation while the context is still active counts as one cancelled
                // gesture, and the loop carries on. Once the context is inactive, it propagates
                // and ends the loop.
                if (!context.isActive) {
                    throw nestingCancel
                }
                awaitAllPointersUp(PointerEventPass.Final)
            }
        }
    }

    // Notifies the listener when the first pointer goes down and again once it is no longer pressed.
    private suspend fun AwaitPointerEventScope.trackPress() {
        val listener = block as PressListener
        val down = awaitFirstDown(requireUnconsumed = false)
        listener.onPressStarted()

        // Keeps reading events until no change with the first down pointer's id reports pressed,
        // so a release or that pointer dropping out of the event ends the press.
        do {
            val event = awaitPointerEvent()
        } while (event.changes.any { it.id == down.id && it.pressed })

        listener.onPressEnded()
    }

    /**
     * Yields supplier results until the first null, which ends the sequence and is not yielded.
     */
    private suspend fun SequenceScope<Any?>.awaitNonNullValues() {
        @Suppress("UNCHECKED_CAST")
        val supplier = block as () -> Any?

        do {
            val scanned = supplier()
            if (scanned != null) {
                yield(scanned)
            }
        } while (scanned != null)
    }

    // Stores in the holder how the press ended: released, confirmed or cancelled.
    private suspend fun AwaitPointerEventScope.awaitLongPressOutcome() {
        val result = block as PressResultHolder

        while (true) {
            // Each round awaits the event on the pass given in payload before the Final-pass check
            // below.
            val pass = payload as PointerEventPass
            val event = awaitPointerEvent(pass)
            val changes = event.changes

            if (changes.all { it.changedToUp() }) {
                result.value = PressResult.Released(changes[0])
                return
            }

            // An event classification equal to 2 ends the wait as Success, checked only after the
            // all-released case.
            if (event.classification == 2) {
                result.value = PressResult.Success
                return
            }

            if (changes.any { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
                result.value = PressResult.Canceled
                return
            }

            // Awaiting the Final pass sees the event again after other handlers have handled it;
            // any consumption there cancels the press.
            val consumeCheck = awaitPointerEvent(PointerEventPass.Final)
            if (consumeCheck.changes.any { it.isConsumed }) {
                result.value = PressResult.Canceled
                return
            }
        }
    }
}
