// Stands in for kotlinx.coroutines' DelayKt under its shrunk name: o(ms) is delay(ms) (SyncTask kinds 17/19,
// IptvSyncRoutine's debounce waits).
package app.core

import kotlinx.coroutines.delay
import androidx.compose.material.icons.filled.DateRange

object lc7 {
    @JvmStatic
    suspend fun o(timeMillis: Long) = delay(timeMillis)

    /** The release date icon. */
    @JvmStatic
    fun w(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.DateRange
}
