/*
 * Runs one download job in a fixed order: prepare the session, fetch a source file while the
 * session is held, then pass step blocks to withFallback, make a guarded write, run a background
 * step on the IO dispatcher, export the file and delete it. The variant value picks the startup
 * delay, the source member used for fetching and exporting, and the numeric codes given to each
 * step.
 */
package app.core

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.Unit
import app.core.RawObjectRef as ResultHolder2

class DownloadTask(
    private val session: DownloadSession,
    private val sources: PlaylistSync,
    private val maxAge: Long?,
    private val primaryConfig: ResultListener2,
    private val secondaryConfig: ResultHolder2,
    private val fallbackDispatcher: Dispatcher6,
    private val fileStore: ClassifierMutex,
    private val cacheKeys: CacheKeys,
    private val logger: AccountEntity,
    private val variant: Int
) {
    suspend fun run(): Result<Unit> {
        // Variant 0 starts at once, variant 1 waits 150 ms, and any other value waits 300 ms.
        if (variant != 0) delay(if (variant == 1) 150L else 300L)
        session.prepare()
        // The session is held only while the source is fetched.
        val fetched = try {
            withFallback(primaryConfig, secondaryConfig, fallbackDispatcher,
                ConfigBlock(if (variant == 0) 18 else if (variant == 1) 21 else 23))
            fetchSource(maxAge)
        } finally {
            session.release()
        }
        val file = fetched.getOrNull()
        return try {
            // DownloadStep gets the fetched result before the null check, so a failed fetch is
            // passed along too.
            withFallback(primaryConfig, secondaryConfig, fallbackDispatcher,
                DownloadStep(fetched, if (variant == 0) 2 else if (variant == 1) 4 else 6))
            // If the fetch succeeds with a null file and no exception, the result is the generic
            // "Download failed" failure.
            if (file == null) return Result.failure(
                fetched.exceptionOrNull() ?: Exception("Download failed"))
            guardedWrite(fileStore, cacheKeys, sources)
            withFallback(primaryConfig, secondaryConfig, fallbackDispatcher,
                ConfigBlock(if (variant == 0) 19 else if (variant == 1) 22 else 24))
            withContext(Dispatchers.IO, BackgroundStep(sources, logger, variant))
            val r2 = exportFile(file)
            withFallback(primaryConfig, secondaryConfig, fallbackDispatcher,
                DownloadStep(r2, if (variant == 0) 3 else if (variant == 1) 5 else 7))
            // Drops the Int from the export and keeps only its success or failure.
            val out = r2.map { }
            file.delete()
            out
        } catch (t: Throwable) {
            // Deletes the fetched file on any thrown error, then rethrows instead of wrapping it
            // in a Result.
            file?.delete()
            throw t
        }
    }

    private suspend fun fetchSource(id: Long?): Result<File?> = when (variant) {
        0 -> sources.cache.syncEpg(id)
        1 -> sources.httpClient.fetchMovieInfo(id)
        else -> sources.epgStore.fetchSeriesDetails(id)
    }

    /**
     * Every variant exports with ConfigBlock(20), true and maxAge.
     */
    private suspend fun exportFile(file: File): Result<Int> = when (variant) {
        0 -> sources.cache.cacheFile(file, ConfigBlock(20), true, maxAge)
        1 -> sources.httpClient.downloadToFile(file, ConfigBlock(20), true, maxAge)
        else -> sources.epgStore.exportSeriesToFile(file, ConfigBlock(20), true, maxAge)
    }
}
