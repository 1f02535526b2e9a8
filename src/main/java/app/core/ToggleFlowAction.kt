/*
 * Builds the flow for a toggle. Variant 0 takes a Boolean: when true, it follows the selected id
 * from service.settings and re-runs variant 1 for each id, and transformLatest cancels the
 * previous run. When false, it emits one empty list. Variant 1 emits an empty list for a null id;
 * otherwise it emits the DAO flow for that id and query.
 */
package app.core

import app.core.DeadToggleService as PlaylistSync2
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class ToggleFlowAction(
    private val variant: Int = 0,
    private val service: PlaylistSync2,
    private val query: String,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke(collector: FlowCollector<Any?>, it: Any?) {
        when (variant) {
            0 -> {
                return collector.emitAll( if (it as Boolean) service.settings.observeSelectedId().transformLatest<Long?, Any?> { id ->

                    ToggleFlowAction(1, service, query).invoke(this, id) } else flowOf(emptyList<Any?>(

                    )))
            }
            else -> {
                it as Long?
                it ?: return collector.emitAll(flowOf(emptyList<Any?>( )))
                return collector.emitAll(service.dao.observe(it, query))
            }
        }
    }

}
