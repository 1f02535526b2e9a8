/*
 * Forwards collection to upstream through an IndexedCollector around the caller's collector, using
 * 22 for mode 0, 23 for mode 1, and 24 otherwise.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow<T>(private val upstream: DeferredFlow<T>, private val mode: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        when (mode) {
            0 -> upstream.collect(IndexedCollector(collector, 22))
            1 -> upstream.collect(IndexedCollector(collector, 23))
            else -> upstream.collect(IndexedCollector(collector, 24))
        }
    }
}
