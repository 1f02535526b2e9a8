/*
 * Suspend action whose mode picks the call: 0 refreshes a channel and 1 a movie through the
 * source's categoryLookup, and any other mode removes the item from settingsStore.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class DelayedInvoke(val mode: Int, val channelId: Int, val delayMillis: Long, val source: CatalogFilter) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope): Unit {
        when (mode) {
            0 -> source.categoryLookup.refreshChannel(channelId, delayMillis)
            1 -> source.categoryLookup.refreshMovie(channelId, delayMillis)
            else -> source.settingsStore.removeItem(channelId, delayMillis)
        }
    }
}
