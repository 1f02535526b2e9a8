// Stands in for kotlinx.coroutines' DelayKt under its shrunk name: o(ms) is delay(ms) (SyncTask kinds 17/19,
// IptvSyncRoutine's debounce waits).
package app.core

import kotlinx.coroutines.delay

object lc7 {
    @JvmStatic
    suspend fun o(timeMillis: Long) = delay(timeMillis)
}
