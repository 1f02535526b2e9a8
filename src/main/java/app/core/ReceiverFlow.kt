package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow of one fixed list (the static source that the list fallbacks page from). */
class ReceiverFlow(private val items: List<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(items)
    }
}
