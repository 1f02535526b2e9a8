/*
 * Exposes an EventChannel as a Flow that passes every collected item to a MappingCollector2 built
 * with the given transform, while replayCache returns the channel's cached items without
 * transforming them.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow as Flow2

class TransformingFlow2(
    private val upstream: EventChannel,
    private val transform: TransformFunction
) : Flow2<Any?> {
    fun replayCache(): List<*> {
        return upstream.replayCache()
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val mappingCollector = MappingCollector2(
            downstream = collector,
            transform = transform
        )
        upstream.collect(mappingCollector)
    }
}
