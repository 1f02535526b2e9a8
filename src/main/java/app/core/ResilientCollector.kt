/*
 * Runs one long-press-then-drag pointer gesture and reports its stages through four callbacks: the
 * press position, each drag change with its movement, and then either completion or failure.
 */
package app.core

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import java.util.concurrent.CancellationException
import kotlin.Unit

class ResilientCollector(val onResult: (Offset) -> Unit, val onSuccess: () -> Unit, val onFailure: () -> Unit, val source: (PointerInputChange, Offset) -> Unit) {

    // One long-press drag gesture; a cancelled gesture reports onFailure before rethrowing
    suspend fun AwaitPointerEventScope.run() {
        try {
            val down = awaitFirstDown(requireUnconsumed = false)
            // Null means the press ended or was taken over before it became a long press, and the
            // gesture then returns without calling any callback.
            val result = awaitLongPressOrCancellation(down.id)
            if (result == null) {
                return
            }

            onResult(result.position)
            // drag returns true when the pointer lifts normally and false when the drag is
            // cancelled, which decides between onSuccess and onFailure.
            if (drag(result.id) { change -> source(change, change.positionChange()) }) {
                val changes = currentEvent.changes
                // The up events that ended the drag are consumed so that outer handlers don't also
                // treat them as a tap.
                for (index in changes.indices) {
                    val change = changes[index]
                    if (change.changedToUp()) {
                        change.consume()
                    }
                }
                onSuccess()
            } else {
                onFailure()
            }
        } catch (e: CancellationException) {
            onFailure()

            throw e
        }
    }
}
