/*
 * Reads the blocked-unrated flow for kind 0, or the age-limit flow otherwise, and emits it to the
 * collector.
 */
package app.core

import app.core.RawFlowCollector as a73
internal class FlowTimeout(private val kind: Int, private val source: ParentalControls, private val timeoutMillis: Long) {
    suspend operator fun invoke(collector: a73, value: Any?) {
        // The value is cast to Long; only a null value falls back to timeoutMillis.
        val ms = (value as Long?) ?: timeoutMillis
        val result = when (kind) {
            0 -> source.store.blockUnratedFlow(ms)
            else -> source.store.ageLimitFlow(ms)
        }
        ComposeHelpers.emitCollectResult(collector, result)
    }
}
