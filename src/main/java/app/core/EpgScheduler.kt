package app.core

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.velrator.iptvtitan.worker.EpgSyncWorker

/**
 * Queues a guide update of one account on WorkManager: a unique one-time EpgSyncWorker run per
 * account, which reads the account under ACCOUNT_ID.
 */
class EpgScheduler(private val context: Context) {
    fun schedule(accountId: Long) {
        val request = OneTimeWorkRequest.Builder(EpgSyncWorker::class.java)
            .setInputData(Data.Builder().putLong("ACCOUNT_ID", accountId).build())
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("epg_account_$accountId", ExistingWorkPolicy.REPLACE, request)
    }
}
