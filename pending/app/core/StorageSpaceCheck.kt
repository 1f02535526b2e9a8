/*
 * Decides what to report about an account's local content. If the channel, movie or series
 * repositories hold data for it, the result carries the store's dirty value and whether a stale
 * refresh ran. Otherwise it measures free space on the data directory and, when space is low,
 * reclaims channels and names the largest reclaimed account.
 */
package app.core

import android.os.Environment
import android.os.StatFs

class StorageSpaceCheck(
    private val owner: SettingsViewModel2,
    private val timeoutMillis: Long,
) {
    suspend fun check(): StorageCheckResult {
        val store = owner.playlistStore
        // The constructor's timeoutMillis is passed as the account id to the repository and store
        // calls below.
        val accountId = timeoutMillis
        val hasCachedData = owner.channelRepository.hasEpg(accountId) ||
            owner.movieRepository.hasItemsFor(accountId) ||
            owner.seriesRepository.hasSeriesForAccount(accountId)
        if (hasCachedData) {
            // Read before refreshContentIfStale runs, so it reflects the state before any refresh.
            val dirty = store.isCloudDirtyFor(accountId)
            val refreshed = store.refreshContentIfStale(accountId)
            return StorageCheckResult(
                hasCachedData = true,
                refreshed = refreshed,
                cloudDirty = dirty,
            )
        }

        val availableBytes = try {
            StatFs(Environment.getDataDirectory().path).availableBytes
        } catch (e: Exception) {
            // An unreadable size becomes 0, which the range check below treats as not low.
            0L
        }

        // Less than 300 MiB free counts as low storage; 0 means the size could not be read.
        if (availableBytes in 1L until 300 * 1024 * 1024L) {
            val repo = owner.playlistRepository
            // Adding accountId keeps it among the targets even if collectChannels omits it; the
            // set drops duplicates.
            val targetIds = repo.collectChannels().toSet() + accountId
            val largestReclaimed = repo.reclaimChannelsFor(targetIds)
            val largestReclaimedLabel =
                largestReclaimed?.let { it.displayName?.ifBlank { null } ?: it.username }
            return StorageCheckResult(
                hasCachedData = false,
                refreshed = false,
                cloudDirty = 0L,
                lowSpace = true,
                availableBytes = availableBytes,
                largestReclaimedAccountId = largestReclaimed?.id,
                largestReclaimedLabel = largestReclaimedLabel,
            )
        }

        return StorageCheckResult(
            hasCachedData = false,
            refreshed = false,
            cloudDirty = 0L,
            lowSpace = false,
            availableBytes = availableBytes,
            largestReclaimedAccountId = null,
            largestReclaimedLabel = null,
        )
    }
}
