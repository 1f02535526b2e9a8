/*
 * Runs as a background WorkManager job that pushes pending favorite changes for each local account
 * to a cloud store. doWork proceeds only when two feature flags are on, a Firebase user is signed
 * in and the sync status flow yields a non-null id. It then calls syncFavorite for each account it
 * can resolve. syncFavorite rebuilds the cloud favorites from freshly fetched remote lists and
 * clears the local pending operations only after every upload succeeds. Any failed account makes
 * the whole run return retry.
 */
package com.velrator.iptvtitan.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.core.AccountEntity
import app.core.ChannelSyncRepository
import app.core.CloudRepository
import app.core.ContentApi
import app.core.ContentCacheLoader
import app.core.FavoritesRepository
import app.core.FavoritesApi
import app.core.FeatureFlags as PlainMarker
import app.core.SeasonOrderComparator
import app.core.SyncPreferenceStore
import app.core.accountKey
import kotlinx.coroutines.flow.first as awaitValue
import app.core.collectPendingOps
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.isActive

class FavoritesSyncWorker(
    context: Context,
    parameters: WorkerParameters,
    val settingsStore: SyncPreferenceStore,
    val favoritesSource: ContentApi,
    val localFavorites: ChannelSyncRepository,
    val playlistStore: FavoritesRepository,
    val remoteFetcher: FavoritesApi,
    val favoritesUploader: CloudRepository,
    val firebaseAuth: FirebaseAuth,
    val featureFlags: PlainMarker,
    val mergeSyncer: ContentCacheLoader,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // Disabled features end the run with success rather than retry, so the job is not
        // rescheduled for them.
        if (
            !featureFlags.isEnabled(23) ||
            !featureFlags.isEnabled(65)
        ) {
            return Result.success()
        }
        if (firebaseAuth.currentUser == null) {
            return Result.success()
        }
        // Only the first emitted value is read; a null value ends the run quietly as success.
        val currentId = settingsStore.buildSyncStatusFlow().awaitValue() ?: return Result.success()
        // Falls back to the current account when the list cannot be loaded or is empty
        val localIds = runCatching { localFavorites.collectChannels() }
            .getOrDefault(emptyList())
            .takeIf { it.isNotEmpty() } ?: listOf(currentId)
        var hadErrors = false
        // Ids that fail to resolve are skipped without counting as errors, and one failing account
        // does not stop the others.
        localIds.forEach { accountId ->
            val account = favoritesSource.resolve(accountId) ?: return@forEach
            if (!syncFavorite(accountId, account)) {
                hadErrors = true
            }
        }
        return if (hadErrors) Result.retry() else Result.success()
    }

    suspend fun syncFavorite(
        accountId: Long,
        account: AccountEntity,
    ): Boolean {
        val accountKey = account.accountKey()
        val ops = playlistStore.collectPendingOps(
            baseOnly = true,
            isActive = false,
        ) { it.accountId == accountId }
        // With nothing pending, the account counts as synced and makes no network calls.
        if (ops.isEmpty()) return true

        return try {
            var success = true
            // Each distinct op type is fetched once, so three pending ops over two types give two
            // fetch-and-replace rounds.
            ops.map { it.type }.toSet().forEach { type ->
                val ids = remoteFetcher.fetchFavorites(accountId, type)
                    .sortedWith(SeasonOrderComparator(0))
                    .map { it.streamId }
                if (!favoritesUploader.replaceFavoritesOrdered(accountKey, type, ids)) {
                    success = false
                }
            }
            // Returning here skips flush, so pending ops stay queued for the retry.
            if (!success) return false

            // Movie and series favorites are only merged for these accounts
            if (account.isStalkerAccount()) {
                val movieIds = remoteFetcher.fetchFavorites(accountId, "MOVIE").map { it.streamId }
                val seriesIds = remoteFetcher.fetchFavorites(accountId, "SERIES").map { it.streamId }
                val merge = mergeSyncer.fetchEntries(accountId, movieIds, seriesIds)
                favoritesUploader.saveWatchProgress(accountKey, merge)
            }
            // Any exception thrown before this point reaches the catch, which returns false and
            // leaves the ops unflushed.
            playlistStore.flush(accountId)
            true
        } catch (_: Exception) {
            false
        }
    }
}
