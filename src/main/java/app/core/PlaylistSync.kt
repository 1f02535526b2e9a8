package app.core

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * The refresh of the accounts' catalogues ("RefreshAllDataUseCase" in its log lines): the
 * background run of CatalogSyncWorker goes through the accounts in turn (BackgroundAccountRefresh)
 * and refreshes each one whose cached content is stale; [catalog] is the catalogue download and
 * import of one account (its live, movie and series sections) as the app component wires it.
 */
class PlaylistSync(
    val accounts: ChannelSyncRepository,
    val preferences: SyncPreferenceStore,
    val catalog: Refresh,
) {
    /** The catalogue download and import of one account: the number of entries stored. */
    fun interface Refresh {
        suspend fun refresh(account: AccountEntity): Result<Int>
    }

    /** The accounts a refresh goes through. */
    inner class Accounts {
        /** The accounts the user works with now: the fusion members of the active profile, else the active account. */
        suspend fun loadSortedEntries(): List<AccountEntity> = accounts.getEnabledAccounts()

        /** Every account of the active profile. */
        suspend fun loadFallback(): List<AccountEntity> = accounts.allPlaylists()
    }

    val movieDao = Accounts()

    /** A stop asked for while a background refresh runs: it ends before the next account. */
    class StopRequest {
        val stopRequested = MutableStateFlow<Boolean?>(false)
    }

    class Controls(val store: StopRequest = StopRequest())

    val prefs = Controls()

    /** The background refresh of every account, off the main thread; true when it ran to its end. */
    suspend fun runBackground(force: Boolean): Result<Boolean> =
        withContext(Dispatchers.IO) { BackgroundAccountRefresh(this@PlaylistSync, force).invoke(this) }

    /**
     * Refreshes [account] when [force] is set or its cached content is stale (a day old): null when
     * it was fresh and nothing ran, else the refresh's outcome. A successful refresh records the
     * time of the account's content update.
     */
    suspend fun refreshIfStale(account: AccountEntity, force: Boolean): Result<Int>? {
        if (!force && !preferences.isContentCacheStale(account.id)) return null
        val result = catalog.refresh(account)
        if (result.isSuccess) {
            preferences.context.applicationContext.dataStore.edit {
                it[SyncPreferenceStore.lastContentUpdateTimestampKey(account.id)] = System.currentTimeMillis()
            }
        }
        return result
    }
}

/** Thrown by a refresh step to end a background refresh before its remaining accounts. */
class RefreshAbort(message: String?) : Exception(message)
