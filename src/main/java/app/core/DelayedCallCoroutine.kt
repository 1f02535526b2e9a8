/*
 * Runs one of two sync steps chosen by mode. Mode 0 deletes a cached file through the api, flushes
 * pending work and returns Unit. Any other mode returns fetchLatestId's result.
 */
package app.core

import kotlin.Unit

class DelayedCallCoroutine(
    private val syncManager: SyncManager,
    private val mode: Int,
    private val delayMillis: Long,
) {
    suspend fun run(): Any? {
        if (mode == 0) {
            syncManager.api.deleteCachedFile(delayMillis)
            syncManager.flushPending()
            return Unit
        }
        return syncManager.fetchLatestId(delayMillis)
    }
}

private suspend fun EpgCache.deleteCachedFile(delayMillis: Long): Any? = throw UnsupportedOperationException()
