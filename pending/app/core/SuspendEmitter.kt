/*
 * Turns each incoming value into a flow and forwards every emission of that flow to the collector.
 * The mode fixed at construction picks the branch. Mode 0 reads the value as a Boolean flag. Any
 * other mode only needs the value to be a Number, and builds a paged flow from the repository's
 * page config. The untyped constructor fields are cast separately in each branch, so they must
 * match the chosen mode.
 */
package app.core

import app.core.HiddenContentFilter as ContentFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class SuspendEmitter(
    private val mode: Int,
    private val source: Any?,
    private val argument: Any?,
    private val extra: Any?
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (mode) {
            0 -> {
                // Switches to the lookup flow only while the incoming flag is set
                val flow: Flow<Any?> = if (!(value as Boolean)) {
                    // A false flag yields one empty list and then completes.
                    flowOf(emptyList<Any?>())
                } else {
                    ProviderFlows.observe(
                        source as DataProvider,
                        LookupBlock(2, argument as LookupRepository, extra as String, null)
                    )
                }
                collector.emitAll(flow)
            }

            else -> {
                (value as Number).toInt()
                val repository = source as PagingRepository
                val config = repository.pageConfig
                val loader = PageLoader(argument as List<*>, extra as ContentFilter, repository, 11)
                val pagedFlow = PagedFlow(PageSourceFactory(loader, null, 1), config)
                collector.emitAll(pagedFlow.flow)
            }
        }
    }
}
