/*
 * Chooses one source flow and emits all of its values into the given collector. A negative attempt
 * first tries a database lookup; otherwise, or when that returns null, the cases below apply in
 * order: a positive timeout, a null item, then the item's own timeoutMs.
 */
package app.core

import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class TimeoutCollector(
    private val attempt: Int,
    private val timeout: Long?,
    private val retryConfig: ChannelRepository3,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, item: AccountEntity?) {
        val dao = retryConfig.apiClient
        // A stored record is used when present; otherwise the request source is observed.
        val flow = (if (attempt < 0) {
            performSuspending(dao.database, true, false, AccountQuery(attempt, 6))
                ?.let { AccountFlow(it.toAccount(), 5) }
        } else {
            null
        }) ?: when {
            // A zero or negative timeout counts as absent.
            timeout != null && timeout > 0 -> retryConfig.requestSource.observe(attempt, timeout)
            item == null -> AccountFlow(null, 5)
            else -> retryConfig.requestSource.observe(attempt, item.timeoutMs())
        }
        collector.emitAll(flow)
    }
}
