/*
 * Runs one scheduled action chosen by kind: kinds 0 and 1 send delay and force to a SyncManager's
 * enabled or hidden update, and other kinds fling a HandlerHost's scroll bridge.
 */
package app.core

class ScheduledSyncJob(
    private val kind: Int,
    private val target: Any,
    private val delay: Long,
    private val force: Boolean,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val m = target as SyncManager
                m.api.updateSourceEnabled(delay, force)
            }
            1 -> {
                val m = target as SyncManager
                m.api.updateSourceHidden(delay, force)
                // Only the hidden update is followed by a flush of pending work.
                m.flushPending()
            }
            else -> {
                val bridge: NestedScrollBridge = (target as HandlerHost).scrollBridge
                // force picks which preFling argument carries delay; the other argument is 0.
                if (!force) {
                    bridge.preFling(0L, delay)
                } else {
                    bridge.preFling(delay, 0L)
                }
            }
        }
    }
}
