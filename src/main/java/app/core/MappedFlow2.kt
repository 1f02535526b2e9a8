package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [upstream] and hands every emission to the downstream collector through a
 * mapping collector; [variant] selects which mapping collector is used.
 */
class MappedFlow2(
    private val upstream: Flow<Any>,
    private val variant: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any variant other than 0, 1 or 2 uses the last branch, so an unknown variant never
        // throws here.
        when (variant) {
            0 -> upstream.collect(TransformingCollector(collector, 13))
            1 -> upstream.collect(FlowMapper(collector, 12))
            2 -> upstream.collect(PreferenceMapFlow(collector, 23))
            else -> upstream.collect(PreferenceMapFlow(collector, 24))
        }
    }
}
