/*
 * Reconciles one profile's local watch history with the cloud copy, then prunes it. collect()
 * gates on the manager's feature checks, resolves a profile id and cache key, and loads remote
 * data. It then merges entries by cache key in both directions and handles local-only rows against
 * a threshold read from settings. Afterwards it deletes non-watching series rows, movies that are
 * barely started or finished, and duplicate rows. Every step after the merge re-reads watchRepo,
 * so earlier deletions shape later passes.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import app.core.CloudRepository as CloudSyncRepository

/**
 * A positive timeoutMillis is used as the profile id, not as a duration. A non-null filters map
 * can stand in for the account data fetched from cloudRepo.
 */
class MediaSyncCollector internal constructor(
    private val manager: WatchHistoryManager,
    private val timeoutMillis: Long?,
    private val filters: Map<String, Any?>?,
) {
    /**
     * Returns false when a gate fails or no profile, key or remote data is found. Otherwise it
     * returns pushed, which is false only when the local-only batch push fails.
     */
    suspend fun CoroutineScope.collect(): Boolean {
        val watchRepo = manager.watchRepository
        val settings = manager.settings
        val cloudRepo = manager.cacheStore
        if (!manager.hasSyncFeature()) return false
        if (!manager.featureFlags.isEnabled(65)) return false

        // A non-positive id is treated as missing.
        val localProfileId = timeoutMillis?.takeIf { it > 0L } ?: manager.readPreferences() ?: return false
        val effectiveCacheKey = manager.fetchItem(localProfileId) ?: return false
        val remoteData =
            if (!settings.isPremiumCacheValid(localProfileId)) {
                // isSafe becomes true only after the pull returned true and refreshFusionMembers
                // finished.
                var isSafe = false
                try {
                    val ok = cloudRepo.pullWatchProgress(effectiveCacheKey)
                    if (ok) {
                        settings.refreshFusionMembers(localProfileId)
                        isSafe = true
                    }
                } catch (e: Exception) {
                    // Exceptions from the pull or the refresh are ignored, so isSafe stays false.
                    e.message
                }
                // When the pull did not succeed, a non-null filters map is used. Otherwise, or
                // when filters is null, account data is fetched, and null ends the run with false.
                filters.takeIf { !isSafe } ?: cloudRepo.getAccountData(effectiveCacheKey) ?: return false
            } else {
                filters ?: cloudRepo.getAccountData(effectiveCacheKey) ?: return false
            }

        val validProgressItems = CloudSyncRepository.extractWatchProgress(remoteData)
            .mapNotNull { WatchHistoryManager.parseWatchEntry(localProfileId, it) }

        val existingList = watchRepo.getAll(localProfileId)
        // associateBy keeps the last row for a repeated key. Older same-key rows are handled by
        // the duplicate pass at the end.
        val localByKey = existingList.associateBy { WatchHistoryManager.cacheKey(it) }
        val remoteByKey = validProgressItems.associateBy { WatchHistoryManager.cacheKey(it) }
        val toUpsert = ArrayList<WatchProgress>()
        val toPush = ArrayList<WatchProgress>()

        // Absent or older local rows take the remote copy, and newer syncable local rows are
        // pushed. Equal timestamps change nothing.
        for (remoteItem in validProgressItems) {
            val localItem = localByKey[WatchHistoryManager.cacheKey(remoteItem)]
            if (localItem == null) {
                toUpsert.add(remoteItem)
            } else if (remoteItem.timestamp > localItem.timestamp) {
                // Reusing the local id makes the upsert overwrite the existing row instead of
                // adding a second one.
                val fixedItem = remoteItem.copy(id = localItem.id)
                toUpsert.add(fixedItem)
            } else if (localItem.timestamp > remoteItem.timestamp && localItem.isSyncable) {
                toPush.add(localItem)
            }
        }

        if (toUpsert.isNotEmpty()) {
            for (item in toUpsert) {
                watchRepo.upsert(item)
            }
            // The history is synced once, after every upsert.
            manager.syncWatchHistory(localProfileId)
        }
        if (toPush.isNotEmpty()) {
            try {
                // A failure here is ignored and does not affect the return value.
                cloudRepo.saveWatchProgressBatch(effectiveCacheKey, toPush)
            } catch (e: Exception) {
                e.message
            }
        }

        // This value is used as a timestamp cutoff for local-only rows.
        val listFusion = settings.readProfileSettingsCount(localProfileId)
        // Entries that exist locally but are missing from the remote data.
        val localOnly = existingList.filter { !remoteByKey.containsKey(WatchHistoryManager.cacheKey(it)) }
        // Starting at true lets older local-only rows be deleted even when there is nothing newer
        // to push.
        var pushed = true
        if (localOnly.isNotEmpty()) {
            val newerItems = localOnly.filter { it.timestamp > listFusion }
            val olderItems = localOnly.filter { it.timestamp <= listFusion }
            if (newerItems.isNotEmpty()) {
                // A thrown exception counts as a failed push.
                pushed = try {
                    cloudRepo.saveWatchProgressBatch(effectiveCacheKey, newerItems)
                } catch (e: Exception) {
                    e.message
                    false
                }
                if (pushed) {
                    for (item in newerItems) {
                        if (!item.isSyncable) {
                            // Rows that are not syncable are saved with isPendingUpload cleared
                            // after a successful push.
                            watchRepo.upsert(item.copy(isPendingUpload = false))
                        }
                    }
                }
            }
            // Older local-only rows are deleted only if the newer ones, when present, were pushed.
            if (olderItems.isNotEmpty() && pushed) {
                for (item in olderItems) {
                    val episodeId = item.episodeId
                    // Movies are deleted by contentId, episodes by episodeId, and other rows as
                    // whole series.
                    if (item.contentType == ContentType.MOVIE) {
                        watchRepo.deleteMovie(localProfileId, item.contentId)
                    } else if (episodeId != null) {
                        watchRepo.deleteEpisode(localProfileId, episodeId)
                    } else {
                        watchRepo.deleteSeries(localProfileId, item.contentId)
                    }
                }
            }
        }

        // Series parent rows with no episode that are not being watched are removed.
        val seriesMap = watchRepo.getAll(localProfileId).filter {
            it.contentType == ContentType.SERIES &&
                it.episodeId == null &&
                !it.isWatching
        }
        if (seriesMap.isNotEmpty()) {
            val buffer = ArrayList<WatchProgress>()
            for (parent in seriesMap) {
                watchRepo.deleteSeries(localProfileId, parent.contentId)
                // Children come from the snapshot taken before the merge, so rows upserted in this
                // run are not sent for remote removal.
                val children = existingList.filter {
                    it.contentType == ContentType.SERIES &&
                        it.contentId == parent.contentId &&
                        it.isSyncable
                }
                buffer.addAll(children)
                if (parent.isSyncable) buffer.add(parent)
            }
            if (buffer.isNotEmpty()) {
                try {
                    cloudRepo.removeWatchProgress(effectiveCacheKey, buffer)
                } catch (e: Exception) {
                    e.message
                }
            }
        }

        val currentDbFinal = watchRepo.getAll(localProfileId)
        val finishedList = ArrayList<WatchProgress>()
        for (candidate in currentDbFinal) {
            if (candidate.contentType !=
                ContentType.MOVIE
            ) {
                continue
            }
            if (!candidate.isSyncable) {
                continue
            }
            val completionRatio =
                if (candidate.duration > 0) (candidate.position * 100.0) / candidate.duration else 0.0
            // Rows outside 5 to 95 percent are removed. For example, 5700 of 6000 gives 95.0 and
            // is removed, while 3000 of 6000 gives 50.0 and is kept.
            if ((completionRatio >= 5.0 && completionRatio < 95.0).xor(true)) {
                finishedList.add(candidate)
            }
        }
        if (finishedList.isNotEmpty()) {
            for (item in finishedList) {
                watchRepo.deleteMovie(localProfileId, item.contentId)
            }
            try {
                cloudRepo.removeWatchProgress(effectiveCacheKey, finishedList)
            } catch (e: Exception) {
                e.message
            }
        }

        // Keep the newest entry per key; every other duplicate gets deleted.
        val lastCheckList = watchRepo.getAll(localProfileId)
        val latestByKey = LinkedHashMap<String, WatchProgress>()
        val duplicates = ArrayList<WatchProgress>()
        for (item in lastCheckList) {
            val key = WatchHistoryManager.cacheKey(item)
            val kept = latestByKey[key]
            if (kept != null) {
                // A later row replaces the kept one if it is newer, or equally new with a larger
                // position. For example, kept (ts 10, pos 50) loses to (ts 10, pos 60).
                if (item.timestamp <= kept.timestamp &&
                    (item.timestamp != kept.timestamp || item.position <= kept.position)
                ) {
                    duplicates.add(item)
                    continue
                }
                duplicates.add(kept)
                latestByKey[key] = item
                continue
            }
            latestByKey[key] = item
        }

        for (item in duplicates) {
            // Duplicates are removed by row id, so the kept row of each key survives.
            watchRepo.deleteById(item.id)
        }
        return pushed
    }
}
