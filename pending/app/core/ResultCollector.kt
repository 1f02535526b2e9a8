/*
 * Runs one of two event loops over sourceRef.events, chosen by the constructor used. The
 * single-argument form waits inside a TaskScope for each StartEvent and brackets that session with
 * handleStart and then handleComplete or handleCancel. The two-argument form is handed to
 * trackProgress and forwards each ProgressEvent to a callback. Both share one ResultHolder2, so
 * the event that ends the inner loop stays in it for the outer loop to read.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlin.Unit
import app.core.RawObjectRef as ResultHolder2
import kotlinx.coroutines.CoroutineScope as TaskScope

class ResultCollector private constructor(
    private val variant: Int,
    private val stateRef: ResultHolder2?,
    private val sourceRef: PersistentSource
) : suspend (Any?) -> Unit {

    constructor(stateRef: ResultHolder2, sourceRef: PersistentSource) : this(
        0,
        stateRef,
        sourceRef
    )

    /**
     * Variant 1 takes no holder, because invokeSuspend makes a new one for each session.
     */
    constructor(sourceRef: PersistentSource) : this(1, null, sourceRef)

    override suspend fun invoke(arg: Any?) {
        invokeSuspend(arg)
    }

    private suspend fun invokeSuspend(arg: Any?) {
        if (variant == 0) {
            // In variant 0 the argument is cast to the progress callback, and an argument of
            // another type throws ClassCastException.
            val onProgress = arg as (ProgressEvent) -> Unit
            val holder = stateRef!!

            // Reports progress events until a complete or cancel event arrives
            while (true) {
                // On the first pass the holder still holds the StartEvent stored by the outer
                // loop, which is neither reported nor terminal, so the next event is received
                // before any progress is reported.
                val current = holder.value
                if (current is CompleteEvent || current is CancelEvent) {
                    return
                }

                if (current is ProgressEvent) {
                    onProgress(current)
                }

                // Each received event overwrites the holder, so when this loop returns, the
                // terminal event is still there for the caller.
                holder.value = sourceRef.events?.receive()
            }
        } else {
            val scope = arg as TaskScope

            // Each start event opens a session that is tracked until it ends or is cancelled
            while (scope.isActive) {
                // A fresh holder each iteration keeps one session's final event out of the next
                // session.
                val holder = ResultHolder2()
                holder.value = sourceRef.events?.receive()
                val started = holder.value
                // Events that arrive outside a session, such as a stray ProgressEvent, are dropped
                // here.
                if (started !is StartEvent) {
                    continue
                }

                sourceRef.handleStart(started)
                try {
                    sourceRef.trackProgress(ResultCollector(holder, sourceRef))
                    // After trackProgress returns, the holder contains whatever event stopped the
                    // inner loop.
                    val finished = holder.value
                    if (finished is CompleteEvent) {
                        sourceRef.handleComplete(finished)
                    } else if (finished is CancelEvent) {
                        sourceRef.handleCancel()
                    }
                } catch (e: CancellationException) {
                    sourceRef.handleCancel()
                }
            }
        }
    }
}
