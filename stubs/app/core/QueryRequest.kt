// Stands in for kotlinx.coroutines' internal ChannelFlowTransformLatest (what Flow.transformLatest returns):
// its source flow and its transform, run on each new value of the source, the previous run cancelled.
package app.core

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class QueryRequest(val source: Flow<Any?>, val transform: suspend (FlowCollector<Any?>, Any?) -> Unit) : Flow<Any?> {
    private val flow = source.transformLatest { transform(this, it) }

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
