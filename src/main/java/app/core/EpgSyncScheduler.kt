/*
 * Schedules EPG sync work through WorkManager, with one worker request per account id.
 * collectAccountIds chooses candidate ids. syncAccounts keeps only the repository ids among them
 * and chains the requests into one unique, network-constrained sequence that replaces any
 * unfinished earlier chain.
 */
package app.core

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.velrator.iptvtitan.worker.EpgSyncWorker
import java.util.concurrent.TimeUnit

class EpgSyncScheduler(
    private val accountRepository: ChannelSyncRepository,
    private val epgRepository: SyncPreferenceStore,
    private val workManager: WorkManager,
) {
    /**
     * The result follows the order of collectChannels, not of the argument. For example, argument
     * [3, 1] with repository [1, 2, 3] enqueues 1 and then 3 and returns [1, 3]. Nothing is
     * enqueued when no id matches.
     */
    suspend fun syncAccounts(accountIds: List<Long>): List<Long> {
        val allowedIds = accountIds.toSet()
        val ids =
            accountRepository.collectChannels()
                .filter { it in allowedIds }
        if (ids.isEmpty()) {
            return emptyList()
        }
        val constraints =
            Constraints
                .Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        // REPLACE cancels unfinished work under the same unique name. Each later id is attached
        // with then, so it runs only after the previous request succeeds.
        val firstWork = EpgSyncScheduler.buildWorkRequest(constraints, ids.first())
        var continuation =
            workManager.beginUniqueWork(
                "EpgSyncUniqueWorkName",
                ExistingWorkPolicy.REPLACE,
                listOf(firstWork),
            )
        ids.drop(1).forEach { id ->
            continuation = continuation.then(EpgSyncScheduler.buildWorkRequest(constraints, id))
        }
        continuation.enqueue()
        return ids
    }

    suspend fun collectAccountIds(
        accountId: Long,
        includeAll: Boolean,
    ): List<Long> {
        val repoIds = accountRepository.collectChannels()
        // An empty repository result falls back to accountId alone.
        val ids = if (repoIds.isEmpty()) listOf(accountId) else repoIds.toList()
        if (includeAll) return syncAccounts(ids)
        // Without includeAll, accountId is always kept, other ids are kept only when their content
        // cache is stale, and an empty result becomes [accountId].
        return syncAccounts(
            ids
                .filter { id ->
                    if (id == accountId) return@filter true
                    epgRepository.isContentCacheStale(id)
                }.ifEmpty { listOf(accountId) },
        )
    }

    private companion object {
        /**
         * Each request passes its id under ACCOUNT_ID and carries the EpgSyncWorker tag. On retry
         * it backs off exponentially from 30 seconds.
         */
        fun buildWorkRequest(
            constraints: Constraints,
            accountId: Long,
        ): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<EpgSyncWorker>()
                .setConstraints(constraints)
                .setInputData(workDataOf("ACCOUNT_ID" to accountId))
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    30,
                    TimeUnit.SECONDS,
                ).addTag("EpgSyncWorker")
                .build()
    }
}
