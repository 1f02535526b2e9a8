package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The small flows that the view models' flatMapLatest transforms build (ChannelDataLoader): [kind] 7 is
 * `flow { block() }` over a suspend block that takes the collector (SearchBlock, ListBlock ...); any other kind
 * (5) is `flowOf(value)`, where a value that is itself a flow is emitted through (the wrapped fallbacks).
 */
class Mapper(private val value: Any?, private val kind: Int) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when {
            kind == 7 -> (value as suspend (FlowCollector<Any?>) -> Unit).invoke(collector)
            value is Flow<*> -> collector.emitAll(value as Flow<Any?>)
            else -> collector.emit(value)
        }
    }

    companion object {
        /** Compose's mutableStateOf as SearchScreen keeps it: a snapshot state that is also a MutableValue. */
        @JvmStatic
        fun mutableState(value: Any?): States.Value = States.mutable(value)
    }
}
