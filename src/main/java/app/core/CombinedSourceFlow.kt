/*
 * Builds a loader from the stored items, mapper, flags and repository, wraps it in a FlowBuilder
 * and then a ThrottledFlow using the repository's retry policy, and emits that flow's result to
 * the collector.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import app.core.SortOrder as ItemMapper2
import app.core.DeadRetryRepository as ChannelRepository3

class CombinedSourceFlow(
    private val repo: ChannelRepository3,
    private val items: List<Any?>,
    private val mapper: ItemMapper2,
    private val flagA: Boolean,
    private val flagB: Boolean
) {
    suspend fun collect(collector: FlowCollector<Any?>, value: Any?) {
        val attemptIndex = (value as Number).toInt()
        val loader = SourceItemLoader(items, mapper, flagA, flagB, repo)
        val flowBlock = FlowBuilder(loader, null, 1)
        val throttled = ThrottledFlow(flowBlock, repo.retryPolicy)
        ComposeHelpers.emitCollectResult(collector, throttled.flow)
    }
}
