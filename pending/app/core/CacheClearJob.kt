/*
 * Deletes rows tied to cutoffTime from the stores reachable through dbHolder. It always clears
 * nine stores and three more only when clearAll is true. The deletes run in the written order, so
 * an exception from any of them ends run and skips the later stores.
 */
package app.core

internal class CacheClearJob(
    private val dbHolder: ChannelSyncRepository,
    private val cutoffTime: Long,
    private val clearAll: Boolean
) {
    suspend fun run() {
        // Delete the rows for cutoffTime from each store
        dbHolder.cache.delete(cutoffTime)
        dbHolder.network.delete(cutoffTime)
        dbHolder.epg.delete(cutoffTime)
        dbHolder.errorLogs.delete(cutoffTime)
        dbHolder.database.radioDao().delete(cutoffTime)
        dbHolder.database.skipSegmentDao().delete(cutoffTime)
        dbHolder.database.channelEditDao().delete(cutoffTime)
        dbHolder.database.profileDao().delete(cutoffTime)
        dbHolder.database.skipFetchLogDao().delete(cutoffTime)

		// The remaining stores only when clearAll is set
		if (clearAll) {
			// With clearAll false, category edits, play history and the source store keep their
			// rows.
			dbHolder.database.categoryEditDao().delete(cutoffTime)
			dbHolder.database.channelPlayHistoryDao().delete(cutoffTime)
			dbHolder.source.delete(cutoffTime)
		}
    }
}
