/*
 * Refreshes accounts one at a time in the background and reports whether it reached all of them.
 * It uses the sorted accounts or the fallback list. It stops before the next account when the app
 * is in the foreground, a stop is requested or seven minutes have passed, and finishResult turns
 * the counters into a Result.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import kotlin.Unit

class BackgroundAccountRefresh(
    private val owner: PlaylistSync,
    private val force: Boolean
) : suspend (CoroutineScope) -> Result<Boolean> {

    override suspend fun invoke(scope: CoroutineScope): Result<Boolean> {
        val sortedAccounts = owner.movieDao.loadSortedEntries()
        // Fewer than two sorted accounts: use the full account list instead
        val orderedAccounts = if (sortedAccounts.size >= 2) sortedAccounts else {
            val allAccounts = owner.movieDao.loadFallback().toList()
            allAccounts
        }

        // An empty list fails before any refresh is tried.
        if (orderedAccounts.isEmpty()) {
            return Result.failure<Boolean>(Exception("No active account"))
        }

        val startTime = System.currentTimeMillis()
        val maxDurationMs = 7 * 60 * 1000L // 7 minutes max
        var didAnyRefresh = false
        var hadSuccessfulRefresh = false
        // Stays true unless every account was tried
        var abortedByPolicy = true

        for (account in orderedAccounts) {
            if (ForegroundTracker.isForeground()) break
            if (owner.prefs.store.stopRequested.value == true) break
            // These checks run only before each account, so one slow refresh can run past the time
            // limit.
            if (System.currentTimeMillis() - startTime > maxDurationMs) break

            try {
                val result = owner.refreshIfStale(account, force)
                if (result != null) {
                    // A null result does not count as an attempt.
                    didAnyRefresh = true
                    if (!result.isFailure) {
                        hadSuccessfulRefresh = true
                    }
                }
            } catch (e: RefreshAbort) {
                e.message
                break
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A thrown error counts as an attempt that did not succeed.
                didAnyRefresh = true
            }
            // The comparison is by identity, so only finishing the last entry clears the flag, and
            // any break leaves it set.
            if (account === orderedAccounts.last()) abortedByPolicy = false
        }
        if (orderedAccounts.isNotEmpty() && !abortedByPolicy) Unit

        return finishResult(orderedAccounts, abortedByPolicy, didAnyRefresh, hadSuccessfulRefresh)
    }

    /**
     * Attempts with no success give a failure; otherwise the result is success(true) only if every
     * account was reached. Example: three accounts, with the app coming to the foreground after a
     * successful first refresh, give success(false).
     */
    private fun finishResult(
        orderedAccounts: List<AccountEntity>,
        abortedByPolicy: Boolean,
        didAnyRefresh: Boolean,
        hadSuccessfulRefresh: Boolean
    ): Result<Boolean> = if (didAnyRefresh && !hadSuccessfulRefresh) Result.failure(Exception("None of ${orderedAccounts.size} accounts refreshed"))
        else Result.success(!abortedByPolicy)
}
