/*
 * Two collectors index flow values and then drop stale ones, each keeping its index in a Counter.
 * IndexingCollector tags each value with the next index. DistinctIndexedCollector forwards a value
 * only when its index is above the last one it forwarded, then records that index.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal class DistinctIndexedCollector<T>(
    private val downstream: FlowCollector<T>,
    private val counter: Counter,
) :
    FlowCollector<EmitValue<T>> {
    override suspend fun emit(value: EmitValue<T>) {
        val expected = counter.value
        // Indices at or below the stored one are dropped; with the counter at 3, index 3 is
        // skipped and index 5 is sent and stored.
        if (value.index > expected) {
            downstream.emit(value.value)
            counter.value = value.index
        }
    }

}

// Pairs each value with a running index before passing it on.
internal class IndexingCollector<T>(
    private val downstream: FlowCollector<EmitValue<T>>,
    private val counter: Counter,
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val index = counter.value
        counter.value = index + 1
        // A negative index is treated as overflow; the counter has already been advanced, but the
        // value is not passed on.
        if (index < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        downstream.emit(EmitValue(index, value))
    }

}
