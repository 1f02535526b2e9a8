/*
 * Runs one session refresh step chosen by kind: kind 0 collects the data source's flow through a
 * session transform into a delegating collector, while any other kind loads data through a sync
 * continuation.
 */
package app.core

class SessionRefreshJob(
    private val kind: Int,
    private val manager: SessionManager,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val cloudFlow = manager.dataSource.getData()
                TransformedFlow(cloudFlow, SessionTransform(manager, null, 11), 1).collect(
                    DelegatingCollector(manager, 18)
                )
            }
            else -> {
                try {
                    manager.dataSource.load(SyncFilterContinuation(manager, null, 0))
                } catch (e: Exception) {
                    val label = e.message
                    // A failed load is swallowed; only lastCloudSyncAt changes, to the clock's
                    // current time, through a copy of localSessionData.
                    manager.localSessionData = manager.localSessionData.copy(
                        lastCloudSyncAt = manager.clock.now(),
                    )
                }
            }
        }
    }
}
