/*
 * Wraps the source of a state flow so that each collect passes a wrapped downstream collector to
 * it. The wrapper is one of three collector types, built with a fixed numeric argument that
 * stateIndex selects.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector as a73
import kotlinx.coroutines.flow.StateFlow as o48
import kotlinx.coroutines.flow.Flow as Flow2

/**
 * Собирает upstream через маппящий коллектор, выбранный по [stateIndex].
 */
class FlowMapper2(
    private val upstream: o48<Any?>,
    private val stateIndex: Int,
) : Flow2<Any?> {
    override suspend fun collect(collector: a73<Any?>) {
        // The index is not passed through unchanged: for example stateIndex 3 gives FlowCollector4
        // with 9, and any value above 15 or below 0 reaches the else branch with MappingCollector
        // and 2.
        when (stateIndex) {
            0 -> upstream.source.collect(FlowCollector4(collector, 0))
            1 -> upstream.source.collect(FlowCollector4(collector, 1))
            2 -> upstream.source.collect(FlowCollector4(collector, 3))
            3 -> upstream.source.collect(FlowCollector4(collector, 9))
            4 -> upstream.source.collect(FlowCollector4(collector, 10))
            5 -> upstream.source.collect(FlowCollector4(collector, 11))
            6 -> upstream.source.collect(FlowCollector4(collector, 21))
            7 -> upstream.source.collect(FlowCollector4(collector, 22))
            8 -> upstream.source.collect(FlowCollector4(collector, 23))
            // Indices 9 to 13 map to FlowMapper arguments 1, 2, 7, 8 and 9.
            9 -> upstream.source.collect(FlowMapper(collector, 1))
            10 -> upstream.source.collect(FlowMapper(collector, 2))
            11 -> upstream.source.collect(FlowMapper(collector, 7))
            12 -> upstream.source.collect(FlowMapper(collector, 8))
            13 -> upstream.source.collect(FlowMapper(collector, 9))
            14 -> upstream.source.collect(MappingCollector(collector, 0))
            15 -> upstream.source.collect(MappingCollector(collector, 1))
            else -> upstream.source.collect(MappingCollector(collector, 2))
        }
    }
}
