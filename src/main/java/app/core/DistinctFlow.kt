package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * `upstream.map(transform).distinctUntilChanged(keySelector, areEquivalent)` as the view models' fallbacks build
 * it (kotlinx's DistinctFlowImpl with a map in front): a value is emitted unless its key is equivalent to the
 * last emitted one's.
 */
class DistinctFlow(
    private val upstream: Flow<Any?>,
    private val keySelector: (Any?) -> Any?,
    private val areEquivalent: (Any?, Any?) -> Boolean,
    private val transform: (Any?) -> Any?
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        var previousKey: Any? = NO_VALUE
        upstream.collect { value ->
            val mapped = transform(value)
            val key = keySelector(mapped)
            if (previousKey === NO_VALUE || !areEquivalent(previousKey, key)) {
                previousKey = key
                collector.emit(mapped)
            }
        }
    }

    companion object {
        private val NO_VALUE = Any()

        /** kotlinx's defaultKeySelector: the value itself. */
        @JvmField
        val DEFAULT_KEY_SELECTOR: (Any?) -> Any? = { it }

        /** kotlinx's defaultAreEquivalent: equals. */
        @JvmField
        val DEFAULT_ARE_EQUIVALENT: (Any?, Any?) -> Boolean = { old, new -> old == new }
    }
}
