/*
 * A flow that collects the upstream through a FilterCollector wrapping the caller's collector and
 * key.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow2(
    private val upstream: Collector,
    private val key: String,
    private val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            // Mode 0 passes 0; every other mode passes 1.
            0 -> upstream.collect(FilterCollector(collector, key, 0))
            else -> upstream.collect(FilterCollector(collector, key, 1))
        }
    }
}
