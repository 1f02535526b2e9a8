/*
 * Runs one settings or cloud-sync action against a SettingsViewModel2, chosen by variant when run
 * is called. The two cloud-sync flows hold the shared isLoadingState true while they work and
 * report outcomes through context.events. On success they store the current time for the selected
 * account in syncPreferences and then call startObservers. The other variants pass accountId to
 * backup or preference calls.
 */
package app.core

import kotlinx.coroutines.flow.firstOrNull
import tv.iptvtitan.app.R
import app.core.DataDeadTarget as Event
import app.core.DataDeadTarget.SettingsFlag as SettingsAction

class CloudSyncRunner(
    private val variant: Int,
    private val accountId: Long,
    private val context: SettingsViewModel2,
) : CollectorTask() {
    /**
     * completion is ignored, and accountId defaults to 0L.
     */
    constructor(variant: Int, completion: Any?, context: SettingsViewModel2) : this(variant, 0L, context)
    /**
     * Same fields in a different argument order; completion is ignored.
     */
    constructor(context: SettingsViewModel2, accountId: Long, completion: Any?, variant: Int) : this(variant, accountId, context)
    override suspend fun run() {
        when (variant) {
            // Variants 1 to 3 run the private flows below. 0, 4 and any other value make a single
            // direct call.
            0 -> context.appSettingsBackup.runSuspendAction(SeriesAccountQuery(2, accountId))
            1 -> runMainFlow()
            2 -> runBidirectionalFlow()
            3 -> runCatchUpFlow()
            4 -> context.syncPreferences.moveProfileSettings(accountId)
            else -> context.syncPreferences.migrateProfileSettings(accountId)
        }
    }

    private suspend fun runMainFlow() {
        val state = context.isLoadingState
        // Skips the sync if a load is already flagged, or if the feature check doesn't return
        // FeatureGranted, or if no selected account id is emitted.
        if (state.value) return
        if (context.featureFlags.isEnabled(65) !is FeatureGranted) return
        val selectedAccountId = context.syncPreferences.observeSelectedAccountId().firstOrNull() ?: return
        val recentlyDone = !context.syncPreferences.isCloudSyncDue(selectedAccountId)
        // When isCloudSyncDue is false for the selected account, only the recently-done message is
        // emitted.
        if (recentlyDone) {
            context.events.emit(Event.ErrorMessage(R.string.cloud_sync_recently_done))
            return
        }
        // The flag is set just before try, so finally clears it on every exit, including the early
        // return on failure.
        state.value = true
        try {
            context.cloudAccountSync.runSync()
                .onFailure {
                    context.logger.error("Cloud sync failed", it)
                    context.events.emit(Event.ErrorMessage(R.string.cloud_sync_error))
                }
                .onSuccess {
                    // The sync timestamp is saved before the failure check, so it is recorded only
                    // on success.
                    context.syncPreferences.setCachedAccountFlag(selectedAccountId, System.currentTimeMillis())
                }
                .also {
                    if (it.isFailure) {
                        // This return exits runMainFlow after the error message, so startObservers
                        // and the done message are skipped.
                        return
                    }
                }
                .onSuccess {
                    context.startObservers()
                    context.events.emit(Event.ErrorMessage(R.string.cloud_sync_done))
                }
        } finally {
            state.value = false
        }
    }

    /**
     * Unlike runMainFlow, this flow has no loading, feature or due-time guard before it starts.
     */
    private suspend fun runBidirectionalFlow() {
        val state = context.isLoadingState
        state.value = true
        try {
            context.cloudAccountSync.syncWithCheck()
                .onFailure {
                    context.logger.error("Bidirectional sync failed", it)
                    context.events.emit(Event.ErrorMessage(R.string.cloud_sync_error))
                }
                .also {
                    if (it.isFailure) {
                        return
                    }
                }
                .onSuccess {
                    // The selected account is read only after a successful sync. If none is
                    // emitted, the timestamp is stored under 0L.
                    val selectedAccountId = context.syncPreferences.observeSelectedAccountId().firstOrNull() ?: 0L
                    context.syncPreferences.setCachedAccountFlag(selectedAccountId, System.currentTimeMillis())
                    context.startObservers()
                    context.events.emit(Event.ErrorMessage(R.string.cloud_sync_done))
                }
        } finally {
            state.value = false
        }
    }

    private suspend fun runCatchUpFlow() {
        context.syncPreferences.refreshPlaybackWindow(accountId)
        // Account 0L migrates with 24L. Any other account first runs a SettingsFlag(false, 4)
        // action and then migrates with 0L. Auto sync runs in both cases.
        if (accountId == 0L) {
            context.syncPreferences.migrateProfileSettings(24L)
        } else {
            context.appSettingsBackup.runSuspendAction(SettingsAction(false, 4))
            context.syncPreferences.migrateProfileSettings(0L)
        }
        context.catalogAutoSync.runAutoSync()
    }
}
