/*
 * Keeps a WorkManager-scheduled catalog sync in line with the stored auto-sync interval, and adds
 * a one-off catch-up sync when the last recorded sync is at least one interval old. An interval of
 * 0 cancels the periodic work, -1 means daily at 04:00 local time, and any other value is the
 * period in hours. runAutoSync enqueues the periodic work under one unique name. It then either
 * passes the current time to scheduleCatalogSync when no sync is stored yet, or calls runCatchUp.
 * runCatchUp reads the same last-sync key and interval.
 */
package app.core

import androidx.datastore.preferences.core.emptyPreferences
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.velrator.iptvtitan.worker.CatalogSyncWorker
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.util.Calendar
import java.util.concurrent.TimeUnit

class CatalogAutoSync(
    private val workScheduler: WorkManager,
    private val preferences: SyncPreferenceStore
) {
    suspend fun runAutoSync() {
        val intervalHours = preferences.getAutoSyncIntervalHours()
        // An interval of 0 turns auto-sync off; cancelling by unique name removes the periodic
        // work, and returning here skips the catch-up check.
        if (intervalHours == 0L) {
            workScheduler.cancelUniqueWork("CatalogAutoSyncUniqueWork")
            return
        }

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        var repeatInterval: Long
        var initialDelayMs: Long

        if (intervalHours == -1L) {
            // Daily sync: delay until the next 04:00
            val now = Calendar.getInstance()
            
            // The copy keeps now at the current instant, so the delay can be measured against it.
            val nextSyncSource = now.clone() as Calendar
            nextSyncSource.set(Calendar.HOUR_OF_DAY, 4)
            nextSyncSource.set(Calendar.MINUTE, 0)
            nextSyncSource.set(Calendar.SECOND, 0)
            nextSyncSource.set(Calendar.MILLISECOND, 0)
            
            // If 04:00 today has already passed or is exactly now, move to tomorrow; at 05:30 the
            // delay becomes 22.5 hours, and at 02:00 it is 2 hours.
            if (nextSyncSource.timeInMillis <= now.timeInMillis) {
                nextSyncSource.add(Calendar.DAY_OF_YEAR, 1)
            }
            
            val delayTime = nextSyncSource.timeInMillis - now.timeInMillis
            repeatInterval = 24L // Repeat interval in hours
            initialDelayMs = delayTime
        } else {
            repeatInterval = intervalHours
            // The first run waits one full interval; 6 hours gives an initial delay of 21,600,000
            // ms.
            initialDelayMs = TimeUnit.HOURS.toMillis(intervalHours)
        }

        val request = PeriodicWorkRequestBuilder<CatalogSyncWorker>(
            repeatInterval,
            TimeUnit.HOURS
        )
            .setInitialDelay(initialDelayMs, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 5, TimeUnit.MINUTES)
            .addTag("CatalogSyncWorker")
            .build()

        // UPDATE applies the new interval, delay and constraints to the existing unique periodic
        // work instead of adding a second one.
        workScheduler.enqueueUniquePeriodicWork(
            "CatalogAutoSyncUniqueWork",
            ExistingPeriodicWorkPolicy.UPDATE,
            request
        )
        
        // The catch substitutes empty preferences on a read error, so a failed read and a missing
        // key both give 0.
        val lastSync = preferences.context.dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { it[preferences.lastSyncKey] }
            .first() ?: 0L
        if (lastSync == 0L) {
            // No sync recorded yet: start the baseline at the current time
            val newSyncTime = System.currentTimeMillis()
            preferences.scheduleCatalogSync(newSyncTime)
        } else {
            runCatchUp()
        }
    }
    
    /**
     * Cancels the catch-up and test-run auto-sync work.
     */
    fun cancelCatchUpWork() {
        workScheduler.cancelUniqueWork("CatalogAutoSyncCatchUp")
        workScheduler.cancelUniqueWork("CatalogAutoSyncTestRun")
    }

    suspend fun runCatchUp() {
        val intervalHours = preferences.getAutoSyncIntervalHours()
        if (intervalHours == 0L) return
        
        // Daily mode (-1) counts as 24 hours here.
        val interval = if (intervalHours == -1L) 24L else intervalHours
        val intervalMs = TimeUnit.HOURS.toMillis(interval)
        
        val lastSync = preferences.context.dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { it[preferences.lastSyncKey] }
            .first() ?: 0L
        if (lastSync == 0L) {
            return // No baseline sync recorded yet
        }
        val elapsed = System.currentTimeMillis() - lastSync
        // With a 6-hour interval and a last sync 7 hours ago, 25,200,000 ≥ 21,600,000 ms, so a
        // catch-up is enqueued.
        if (elapsed >= intervalMs) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
                
            val catchUpRequest = OneTimeWorkRequestBuilder<CatalogSyncWorker>()
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 5, TimeUnit.MINUTES)
                .addTag("CatalogSyncWorker")
                .build()
                
            // KEEP leaves an already queued or running catch-up in place, so repeated calls don't
            // stack runs.
            workScheduler.enqueueUniqueWork(
                "CatalogAutoSyncCatchUp",
                ExistingWorkPolicy.KEEP,
                catchUpRequest
            )
        }
    }
}
