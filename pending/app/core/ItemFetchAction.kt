/*
 * Records a movie's watch position for one account and, when a refresh is forced and sync is
 * available, also pushes that record into the cache store. Nothing runs unless the store reports
 * the sync feature, and any exception inside is caught and dropped, so callers never see a
 * failure.
 */
package app.core

import kotlinx.coroutines.flow.firstOrNull

class ItemFetchAction(
    private val manager: ContentStore,
    private val parentId: Long?,
    private val movie: ListWidgetEntity,
    private val forceRefresh: Boolean,
    private val startTime: Long,
    private val endTime: Long,
    private val title: String?
) {
    suspend fun invoke() {
        if (!manager.hasSyncFeature()) return

        try {
            // A positive parentId wins; null or 0 falls back to the stored preference, and with
            // neither the action returns before saving anything.
            val accountId = parentId?.takeIf { it > 0 } ?: manager.readPreferences() ?: return

            val existing = manager.watchRepository.getProgress(movie.id, accountId).firstOrNull()

            // Carries over the existing record's id (0 when there is none), keeps the favorite
            // flag once set, and lets title override the stored playback engine.
            val progress = WatchProgress(
                existing?.id ?: 0,
                accountId,
                ContentType.MOVIE,
                movie.id,
                false,
                null,
                null,
                null,
                null,
                null,
                movie.resourceUrl,
                startTime,
                endTime,
                movie.label,
                null,
                movie.monogramChar,
                System.currentTimeMillis(),
                ContentStore.isNearlyFinished(startTime, endTime),
                forceRefresh || (existing?.isFavorite ?: false),
                title ?: existing?.lastPlaybackEngine,
                movie.widgetEntityList
            )

            manager.watchRepository.saveProgress(progress)

            if (forceRefresh && manager.isSyncAvailable()) {
                val cachedId = manager.fetchItem(accountId)
                if (cachedId != null) {
                    manager.cacheStore.saveWatchProgressBatch(cachedId, listOf(progress))
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
