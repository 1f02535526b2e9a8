package app.core

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

/**
 * The app's WorkManager worker factory (the field IptvTitanMobileApp gives WorkManager's
 * configuration): worker class names (CatalogSyncWorker, DownloadWorker, EpgSyncWorker,
 * FavoritesSyncWorker) mapped to providers of the factory that builds each worker with its
 * dependencies. A class name it does not know returns null, so WorkManager falls back to its default
 * reflective creation.
 */
open class AppWorkerFactory(val workers: Map<String, Provider<*>>) : WorkerFactory() {

    /** Builds one worker from WorkManager's context and parameters (what Hilt's assisted factories do). */
    fun interface Assisted {
        fun create(context: Context, parameters: WorkerParameters): ListenableWorker
    }

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        val factory = workers[workerClassName]?.get() as Assisted? ?: return null
        return factory.create(appContext, workerParameters)
    }
}
