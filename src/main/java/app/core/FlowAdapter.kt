/*
 * Wraps one source value in a cold Flow whose collect behaviour is picked by kind. Several kinds
 * forward an upstream flow through a wrapping collector. Kind 4 emits an array's elements in
 * order, 5 emits the source as one item, 7 builds a flow from a collector block, and 3 drains a
 * channel inside its own coroutine scope.
 */
package app.core

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlin.Unit
import app.core.RawFlow as UpstreamFlow
import app.core.RawFlow as InnerFlow
import app.core.RawFlow as NestedFlow
import app.core.RawFlow as StreamFlow
import app.core.RawSharedFlow as HotFlow
import app.core.RawMutableSharedFlow as MutableHotFlow
import app.core.RawReceiveChannel as ChannelSource

/** Flow whose collection is chosen by [kind]: forwarding another flow, running a block, or emitting [source] itself. */
class FlowAdapter(
    private val source: Any?,
    private val kind: Int,
) : Flow<Any?> {
    /** A paged [source] with the whole list [all] beside it (ChannelDataLoader case 0): the pages as Mapper([source], [kind]) gives them. */
    constructor(source: Any?, all: List<*>?, kind: Int) : this(Mapper(source, kind), 0)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as UpstreamFlow).collect(ForwardingCollector(collector, 8))
            1 -> (source as UpstreamFlow).collect(ForwardingCollector(collector, 10))
            2 -> (source as InnerFlow).collect(ForwardingCollector(collector, 13))
            3 -> coroutineScope(ChannelPump(26, source as ChannelSource, collector, null))
            4 -> for (element in source as Array<Any?>) {
                collector.emit(element)
            }
            // This single-value case is the one FeedLoader uses for its empty and placeholder
            // results.
            5 -> collector.emit(source)
            6 -> (source as NestedFlow).collect(RelayCollector(collector, 15))
            7 -> flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            8 -> (source as StreamFlow).collect(MappingCollector(collector, 13))
            else -> {
                // Any other kind treats source as a mutable shared flow. A fresh CollectState is
                // made on every collect call, so separate collectors do not share latch state.
                val state = CollectState()
                val hotFlow: HotFlow = source as MutableHotFlow
                hotFlow.collect(LatchCollector(23, state, collector))
            }
        }
    }
}
