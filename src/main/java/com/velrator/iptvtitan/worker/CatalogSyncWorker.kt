/*
 * Runs one background catalog sync as a WorkManager job. It succeeds at once when the stored count
 * is zero and the run isn't forced, and asks for a retry while the app is in the foreground or the
 * state holder's value is true. A process-wide flag lets only one sync run at a time, and the sync
 * result is mapped to success, retry or failure.
 */
package com.velrator.iptvtitan.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.core.ForegroundTracker
import app.core.PlaylistSync
import app.core.StateHolder
import app.core.SyncPreferenceStore
import java.util.concurrent.atomic.AtomicBoolean

class CatalogSyncWorker(
    context: Context,
    params: WorkerParameters,
    private val syncTask: PlaylistSync,
    private val timestampStore: SyncPreferenceStore,
    private val featureFlags: StateHolder
) : CoroutineWorker(context, params) {

	companion object {
        private val running = AtomicBoolean(false)
    }

    override suspend fun doWork(): Result {
        val attempt = runAttemptCount
        // A missing or non-Boolean FORCE entry counts as false.
        val force = (inputData.keyValueMap["FORCE"] as? Boolean) ?: false

        val count = timestampStore.readTmdbCount()
        if (count == 0L && !force) return Result.success()

        if (ForegroundTracker.isForeground()) return Result.retry()

        val privateActive = featureFlags.state.let {  it.value as Boolean  }

        if (privateActive) return Result.retry()

        // A second worker arriving during a run retries instead of overlapping it; finally clears
        // the flag.
        if (!running.compareAndSet(false, true)) return Result.retry()
        return try {
            val r = syncTask.runBackground(force)
            when {
                r.isFailure -> {
                    val e = r.exceptionOrNull()
                    e?.message
                    // runAttemptCount starts at 0, so attempts 0 to 2 retry and attempt 3 fails
                    // for good.
                    if (attempt < 3) Result.retry() else Result.failure()
                }
                // A successful false result falls through to retry; only true stores the current
                // time.
                r.getOrDefault(true) -> {
                    timestampStore.scheduleCatalogSync(System.currentTimeMillis())
                    Result.success()
                }
                else -> Result.retry()
            }
        } catch (e: Exception) {
            if (attempt < 3) Result.retry() else Result.failure()
        } finally {
            running.set(false)
        }
    }
}
