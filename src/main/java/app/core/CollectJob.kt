/*
 * Collects one of the router session's two upstream flows into a RouterCollector: status updates
 * for kind 0, control events for any other kind, tagged with the matching number. Suspends for as
 * long as that collection runs.
 */
package app.core

import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import app.core.DeadRouterOwner as PlayerRouter

class CollectJob(private val kind: Int, private val owner: PlayerRouter) {
    suspend fun run(scope: CoroutineScope2) {
        when (kind) {
            0 -> {
                val du = owner.session

                du.statusUpdates.upstream.collect(RouterCollector(owner, 0))
            }
            else -> {
                val du = owner.session

                du.controlEvents.upstream.collect(RouterCollector(owner, 1))
            }
        }
    }
}
