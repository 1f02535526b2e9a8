/*
 * Deletes local watch progress rows for the given episode ids under the stored account, then tries
 * to remove the same entries from a remote cache store. Matching rows are first read in batches
 * and then deleted with batched SQL. The cache store is called only when sync is available and
 * rows were found, and if that call throws, the rows read earlier are saved back.
 */
package app.core

import kotlin.coroutines.cancellation.CancellationException

/** Helper для удаления прогресса просмотра локально и удалённо. */
class WatchProgressCleanup(
    private val manager: WatchHistoryManager,
    private val episodeIds: ArrayList<Long>
) {

    suspend fun run() {
        if (!manager.hasSyncFeature()) {
            return
        }
        if (episodeIds.isEmpty()) {
            return
        }
        try {
            val accountId = manager.readPreferences() ?: return
            val localProgress = ArrayList<WatchProgress>()

            // Chunks hold 500 ids and partial windows are kept, so 1201 ids give chunks of 500,
            // 500 and 201. These reads must run before the delete below removes the rows.
            episodeIds.windowed(500, 500, true).forEach { chunk ->
                localProgress.addAll(
                    manager.watchRepository.getProgressForEpisodes(accountId, chunk)
                )
            }

            episodeIds.windowed(500, 500, true).forEach { chunk ->
                val builder = StringBuilderUtils.start("DELETE FROM watch_progress WHERE accountId = ? AND episodeId IN (")
                // One placeholder is appended per id, so the chunk bound to the query must be the
                // same chunk used to build the SQL.
                MediaScreenUtils.appendPlaceholders(chunk.size, builder)
                val placeholders = builder.append(")").toString()

                CoroutineBuilders.performQuery(
                    manager.watchRepository.database,
                    false,
                    true,
                    StreamQuery(placeholders, accountId, chunk, 15)
                )
            }

            if (!manager.isSyncAvailable() || localProgress.isEmpty()) {
                return
            }

            val s = manager.fetchItem(accountId) ?: return
            var pendingError: Exception? = null

            // On success the method returns right away, and only a failure falls through to the
            // restore step.
            try {
                manager.cacheStore.removeWatchProgress(s, localProgress)
                return
            } catch (error: Exception) {
                pendingError = error
            }

            // удаление не удалось: записи сохраняются заново с новой меткой времени
            val updatedAt = System.currentTimeMillis()
            try {
                localProgress.forEach { progress ->
                    val updated = progress.copy(id = 0, timestamp = updatedAt, syncedAt = null)
                    manager.watchRepository.save(updated)
                }
            } catch (error: Exception) {
                pendingError = error
            }

            pendingError?.message
        } catch (error: Exception) {
            // Cancellation is rethrown so the coroutine still stops, while any other exception
            // ends the run without propagating.
            if (error is CancellationException) throw error
            error.message
        }
    }
}
