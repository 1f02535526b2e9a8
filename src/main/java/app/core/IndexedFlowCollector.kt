/*
 * Exposes the adapter as a Flow whose collect wraps the downstream collector in a
 * PreferenceMapFlow, picking its mode from type: types 0 to 3 map to 16 to 19, and any other type
 * maps to 14.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector as a73
import kotlinx.coroutines.flow.Flow as Flow2

class IndexedFlowCollector(
    private val source: FlowAdapter,
    private val type: Int,
) : Flow2<Any?> {
    override suspend fun collect(collector: a73<Any?>) {
        when (type) {
            0 -> source.collect(PreferenceMapFlow(collector, 16))
            1 -> source.collect(PreferenceMapFlow(collector, 17))
            2 -> source.collect(PreferenceMapFlow(collector, 18))
            3 -> source.collect(PreferenceMapFlow(collector, 19))
            else -> source.collect(PreferenceMapFlow(collector, 14))
        }
    }
}
