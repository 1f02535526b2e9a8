/*
 * Turns each upstream value into an inner flow and emits that flow's results into the given
 * collector. In mode 0, a Boolean chooses between FlowAdapter(0, 5) and a transformLatest over the
 * current-account stream. That stream reuses this class in mode 1 with the same limit and source.
 * In mode 1, a non-null account selects a database-backed flow built from its id and the limit,
 * and a null account selects FlowAdapter(0, 5).
 */
package app.core

import kotlin.Unit
import app.core.RawFlow as Flow2
import app.core.RawFlowCollector as FlowCollector

class ChannelFlowCollector(
    private val mode: Int,
    private val limit: Long,
    private val source: ChannelRepository3
) : suspend (FlowCollector, Any?) -> Unit {
    // Mode 0 receives the enabled flag; mode 1 receives the current account.
    override suspend fun invoke(
        collector: FlowCollector,
        value: Any?
    ) {
        // Any mode other than 0 takes the account branch, so a value outside 0 and 1 acts like 1.
        when (this.mode) {
            0 -> {
                // The cast throws if mode 0 receives null or a non-Boolean value.
                val flowRaw: Flow2 = if (!(value as Boolean)) {
                    FlowAdapter(0, 5)
                } else {
                    AsyncBuilder.transformLatest(
                        source.dao.observeCurrentAccount(),
                        ChannelFlowCollector(mode = 1, limit = this.limit, source = this.source)
                    )
                }
                ComposeHelpers.emitCollectResult(collector, flowRaw)
            }
            else -> {
                val folderCandidate = value as AccountEntity?
                val queryFlow = if (folderCandidate != null) {
                    val accountId = folderCandidate.id
                    val match = this.limit
                    val controller = source.dispatchers.database
                    val keys = arrayOf("channels", "hidden_channels", "custom_category_items", "radios")
                    val firstTask = DatabaseQueryTask(accountId, match, 1)
                    CollectionUtils.createFlow(
                        controller,
                        false,
                        keys,
                        firstTask
                    )
                } else {
                    FlowAdapter(0, 5)
                }
                ComposeHelpers.emitCollectResult(collector, queryFlow)
            }
        }
    }

}
