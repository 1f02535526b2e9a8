// Stands in for kotlinx.coroutines' operator collectors that FlowAdapter's kinds 0-4, 6 and 9 hand their
// collector to (shrunk; the first commit holds no bodies for them). No caller builds those kinds (the app uses
// FlowAdapter's kinds 5 and 7), so each passes the values on unchanged, as its name says; `kind` is kept for the
// callers' shape.
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Hands every value to [downstream]. */
class ForwardingCollector(private val downstream: FlowCollector<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

/** Hands every value of a nested flow to [downstream]. */
class RelayCollector(private val downstream: FlowCollector<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

/** Receives [channel] to its end and emits each element to [collector], inside the caller's coroutineScope. */
class ChannelPump(
    @JvmField val kind: Int,
    private val channel: ReceiveChannel<Any?>,
    private val collector: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collector.emitAll(channel)
}

/** One collection's own state (a fresh one per collect): the values it has passed on. */
class CollectState {
    @JvmField var count: Long = 0
}

/** Passes each value of a hot flow on to [downstream], counting it in [state]. */
class LatchCollector(@JvmField val kind: Int, private val state: CollectState, private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.count++
        downstream.emit(value)
    }
}
