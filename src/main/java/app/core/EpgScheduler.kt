package app.core

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/**
 * Queues a guide update of one EPG source on WorkManager: a unique one-time EpgSyncWorker run per
 * source (the worker known by its class name, as AppWorkerFactory builds it).
 */
class EpgScheduler(private val context: Context) {
    fun schedule(sourceId: Long) {
        val worker = Class.forName(WORKER).asSubclass(ListenableWorker::class.java)
        val request = OneTimeWorkRequest.Builder(worker)
            .setInputData(Data.Builder().putLong("SOURCE_ID", sourceId).build())
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("epg_source_$sourceId", ExistingWorkPolicy.REPLACE, request)
    }

    private companion object {
        const val WORKER = "com.velrator.iptvtitan.worker.EpgSyncWorker"
    }
}
