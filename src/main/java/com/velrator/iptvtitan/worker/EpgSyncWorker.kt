/*
 * Runs as a background WorkManager job that refreshes programme-guide data for the one account
 * given by the ACCOUNT_ID input. It first checks that the account is still listed and not
 * disabled, and registers the provider's guide URL for Xtream or M3U accounts. It then downloads
 * and validates every guide source into temporary files before opening a single import session
 * that feeds them all in. Stalker accounts also sync their guide through the Stalker repository.
 * The collected files are deleted in a finally block, and the last-update time is written only
 * after a full run.
 */
package com.velrator.iptvtitan.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.core.ChannelRepository
import app.core.ChannelSyncRepository
import app.core.DownloadRepository
import app.core.EpgSourceDao
import app.core.EpgSourceEntity
import app.core.StalkerRepository
import app.core.SyncPreferenceStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File

@HiltWorker
class EpgSyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted parameters: WorkerParameters,
    val epgImporter: ChannelRepository,
    val accountStore: ChannelSyncRepository,
    val dispatchers: EpgSourceDao,
    val liveSyncer: StalkerRepository,
    val syncStatusStore: SyncPreferenceStore
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // A missing key, or a value that isn't a Long, yields -1, which fails the job with no
        // retry.
        val accountId =
            (inputData.keyValueMap["ACCOUNT_ID"] as? Long) ?: -1L
        if (accountId == -1L) {
            return Result.failure()
        }

        // Any exception not handled below becomes a retry, except after the worker was stopped,
        // when it reports success instead.
        try {
            // Check if account is enabled for EPG
            if (!isAccountEnabled(accountId)) {
                return Result.success()
            }

            val account = accountStore.fetchAccount(accountId)
            // A missing account, one with a different id, or a disabled account all end in
            // success, so nothing is retried.
            if (account == null || account.id != accountId) {
                return Result.success()
            }
            if (account.isDisabled) {
                return Result.success()
            }

            // Register the EPG source that comes with the account
            if (account.isXtream) {
            // Xtream provider - EPG from the provider's /xmltv.php endpoint
            val providerEpgUrl = "${account.serverUrl}/xmltv.php?username=${account.username}&password=${account.password}"
            // The return value is ignored here, unlike in the M3U branch below.
            epgImporter.fetchAccount(accountId, providerEpgUrl)
            } else if (account.isM3u) {
            // M3U-based account - EPG URL stored with the account
            val resolvedM3uUrl = account.epgUrl?.trim()?.takeIf { it.isNotEmpty() }
            // A blank or whitespace-only URL counts as none, and then, or when fetchAccount
            // returns null, the provider source is cleared.
            if (resolvedM3uUrl == null || epgImporter.fetchAccount(accountId, resolvedM3uUrl) == null) {
            epgImporter.clearProviderSource(accountId)
            }
            }

            val epgSources = dispatchers.getSourcesForAccount(accountId)

            // Download and process each EPG source
            val tempFiles = mutableListOf<Pair<EpgSourceEntity, File>>()
            try {
                val failedSources = mutableListOf<Long>()

                for (epgSource in epgSources) {
                    if (isStopped) {
                        return Result.success()
                    }
                    // This is checked before each download, so an account removed mid-sync stops
                    // the loop with success.
                    if (!isAccountEnabled(accountId)) {
                        return Result.success()
                    }
                    val downloadedFile = downloadEpgFile(epgSource, accountId)
                    // A failed non-provider source is recorded in failedSources and skipped, while
                    // a failed provider source retries the whole job.
                    if (downloadedFile == null) {
                        // A failing provider source makes the whole sync retry
                        if (epgSource.isProvider) {
                            return Result.retry()
                        }
                        failedSources.add(epgSource.id)
                        continue
                    }
                    val validation = epgImporter.validateEpgFile(downloadedFile, epgSource, accountId)
                    if (validation.isFailure) {
                        val message = validation.exceptionOrNull()?.message ?: "Invalid EPG XML file"
                        // Stores the error with zero counts, then deletes the file here because it
                        // never reaches tempFiles, which is what the finally cleanup covers.
                        dispatchers.updateStatus(epgSource.id, "error", System.currentTimeMillis(), message, 0, 0)
                        runCatching { downloadedFile.delete() }
                        if (epgSource.isProvider) {
                            return Result.retry()
                        }
                        failedSources.add(epgSource.id)
                        continue
                    }
                    tempFiles.add(epgSource to downloadedFile)
                }

                // For example, with two non-provider sources that both fail, tempFiles is empty
                // and the job retries. Stalker accounts are exempt because their guide also comes
                // from syncStalkerEpg.
                if (epgSources.isNotEmpty() && tempFiles.isEmpty() && !account.isStalker) {
                    return Result.retry()
                }

                if (!isAccountEnabled(accountId)) {
                    return Result.success()
                }

                if (account.isStalker && liveSyncer.syncStalkerEpg(account).isFailure) {
                    return Result.retry()
                }

                // A Stalker account with no files skips the import session. Otherwise begin and
                // finishImport bracket every import, and finishImport runs even if an import
                // throws.
                if (!account.isStalker || tempFiles.isNotEmpty()) {
                    if (account.isStalker) {
                        epgImporter.beginStalkerImport()
                    } else {
                        epgImporter.beginImport(accountId)
                    }
                    try {
                        // A failed import only affects its own source
                        for ((epgSource, file) in tempFiles) {
                            epgImporter.importEpgFile(file, epgSource, accountId)
                        }
                    } finally {
                        epgImporter.finishImport()
                    }
                }
            } finally {
                // Clean up temporary files
                for ((_, file) in tempFiles) {
                    try {
                        file.delete()
                    } catch (e: Exception) {
                    }
                }
            }

            // Update EPG sync timestamp
            syncStatusStore.writeLastEpgUpdate(System.currentTimeMillis())

            return Result.success()
        } catch (e: Exception) {
            if (isStopped) {
                return Result.success()
            }
            return Result.retry()
        }
    }

    /**
     * Names the temp file from the provider flag and the current time, so source 7 at time 1000
     * gives "epg_source_7_1000.xml". It records an error status and returns null both when the
     * download returns null and when it throws.
     */
    suspend fun downloadEpgFile(
        epgSource: EpgSourceEntity,
        accountId: Long
    ): File? {
        return try {
            val baseName = if (epgSource.isProvider) {
                "epg_provider_$accountId"
            } else {
                "epg_source_${epgSource.id}"
            }
            val tempFileName = "${baseName}_${System.currentTimeMillis()}.xml"

            val downloadedFile = epgImporter.downloadToFile(epgSource.url, tempFileName)
            if (downloadedFile == null) {
                dispatchers.updateStatus(epgSource.id, "error", System.currentTimeMillis(), "Download failed", 0, 0)
            }
            downloadedFile
        } catch (ex: Exception) {
            dispatchers.updateStatus(epgSource.id, "error", System.currentTimeMillis(), ex.message, 0, 0)
            null
        }
    }

    /**
     * Returns false once the worker is stopped, so every caller's check also covers cancellation.
     * Otherwise the account counts as enabled only when its id appears in loadAccountIds.
     */
    suspend fun isAccountEnabled(accountId: Long): Boolean {
        if (isStopped) return false
        return accountId in accountStore.loadAccountIds()
    }

}
