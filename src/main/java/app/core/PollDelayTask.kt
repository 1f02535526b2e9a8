/*
 * Two near-identical pollers read watch history for the stored playlist. Each returns null when
 * flag 241 is off or no playlist id is stored. Otherwise it returns the result of a query built
 * from that id and the delay. They differ only in the query's last argument, 19 versus 18.
 */
package app.core

import app.core.CoroutineBuilders.performSuspending as runDatabaseQuery
import app.core.ContentQuery as DatabaseQuery

suspend fun pollWatchHistory(
    source: WatchHistoryManager,
    delayMillis: Int,
): Any? {
    if (!source.featureFlags.isEnabled(241)) {
        return null
    }

    // A null here ends the poll with the same null as a disabled flag, so callers cannot tell the
    // two cases apart.
    val playlistId = source.readPreferences() ?: return null

    // Read-only query, run outside a transaction
    return runDatabaseQuery(
        source.watchRepository.database,
        true,
        false,
        DatabaseQuery(playlistId, delayMillis, 19),
    )
}

suspend fun pollWatchHistoryAlt(
    source: WatchHistoryManager,
    delayMillis: Int,
): Any? {
    if (!source.featureFlags.isEnabled(241)) {
        return null
    }

    // Same early exit as pollWatchHistory.
    val playlistId = source.readPreferences() ?: return null

    // Read-only query, run outside a transaction
    return runDatabaseQuery(
        source.watchRepository.database,
        true,
        false,
        DatabaseQuery(playlistId, delayMillis, 18),
    )
}
