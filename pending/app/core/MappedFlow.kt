/*
 * Wraps a source flow so each collection goes through a MappingCollector over the store and key;
 * mode 0 stays 0, any other mode becomes 1.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    val src: Flow<Any?>,
    val map: SyncPreferenceStore,
    val key: String,
    val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> src.collect(MappingCollector(collector, map, key, 0))
            else -> src.collect(MappingCollector(collector, map, key, 1))
        }
    }
}
