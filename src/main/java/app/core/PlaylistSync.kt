package app.core

import androidx.datastore.preferences.core.edit
import androidx.work.WorkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlin.getOrThrow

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
    /** The active profile's refresh schedule as its settings page stores it (SettingsPages.RefreshSchedule). */
    val settings: SettingsRepository? = null,
    /** The movie and series repositories whose TMDB variants a refresh groups ([regroup]); without them none is grouped. */
    private val movieRepository: FlowController? = null,
    private val seriesRepository: MediaRepository? = null,
    /** The user's channel and category edits, written again over the refreshed rows ([refreshIfStale]); without it none is. */
    private val contentEditSync: ContentEditSync? = null,
) {
    /** The repositories RegroupSeriesJob groups in. */
    val movies: FlowController get() = movieRepository!!
    val series: MediaRepository get() = seriesRepository!!

    /** The catalogue download and import of one account: the number of entries stored. */
    fun interface Refresh {
        suspend fun refresh(account: AccountEntity): Result<Int>
    }

    /**
     * The app's refresh step (AppComponent binds it): a provider account's live, movie and series catalogue
     * through its provider client (CategoryRepository3.syncAllCategories, whose requests the native builder
     * makes), the number of sections stored; a failure of the native builder is the refresh's failure. A Stalker account's
     * channels then come from its portal (StalkerRepository.syncChannels), the number of channels stored. An M3U
     * account's playlist is downloaded again (the first commit's PlaylistDownloader, on the cache's dispatcher) and
     * imported in place of its rows (PlaylistCache's M3uImportJob), the number of entries.
     */
    class CatalogRefresh(
        private val categories: CategoryRepository3,
        private val playlists: PlaylistCache,
        private val portals: StalkerRepository,
    ) : Refresh {
        override suspend fun refresh(account: AccountEntity): Result<Int> = try {
            if (account.isM3uAccount) refreshPlaylist(account)
            else categories.syncAllCategories(account.id).map { listOf(it.liveOk, it.vodOk, it.seriesOk).count { ok -> ok } }
                .mapCatching { sections -> if (account.isStalker) portals.syncChannels(account).getOrThrow() else sections }
        } catch (e: LinkageError) {
            Result.failure(e)
        }

        private suspend fun refreshPlaylist(account: AccountEntity): Result<Int> {
            val url = account.m3uUrl ?: return Result.failure(Exception("No M3U URL"))
            val file = CoroutineLauncher.runOn<java.io.File?>(playlists.appSettings, PlaylistDownloader(url, null, playlists))
                ?: return Result.failure(Exception("M3U download failed"))
            return when (val imported = playlists.readCachedFile(file, account.id, true)) {
                is M3uParseResult -> Result.success(imported.entries.size)
                is Throwable -> Result.failure(imported)
                else -> Result.failure(Exception("M3U import failed"))
            }
        }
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

    /**
     * The refresh of one account (the active one unless [accountId]) as the splash shows it (IdListCollector): a
     * running state, its sections' steps loading; then, when its content was fresh and nothing ran (not [force]d, nor refreshed on every launch by the profile's
     * schedule),
     * an up-to-date state (isRas, not complete); else a complete one, its steps done or, on a failure, each section's first step
     * failed with the error (WorkSpecActions). With [syncGuide] a refresh that ran queues the guide sync afterwards
     * (EpgSyncScheduler.collectAccountIds: the account, and the others whose content is stale unless [force]d).
     * Nothing without an account.
     */
    fun observeSync(force: Boolean, syncGuide: Boolean = true, accountId: Long? = null): Flow<GlobalRefreshState> = flow {
        val account = (if (accountId != null) accounts.getAccount(accountId) else accounts.getActiveAccount()) ?: return@flow
        val start = GlobalRefreshState(null, null, null, null, null, null, false, false, false, null, 1023, null)
        fun GlobalRefreshState.withSteps(status: LoadStatus, running: Boolean, ras: Boolean): GlobalRefreshState {
            fun ContentSection2.all() = copy(steps = steps.map { RefreshStep.copy(it, status, null, 4) })
            return GlobalRefreshState(
                channels.all(), movies.all(), series.all(), m3uPlaylist.all(), grouping?.all(), account.accountType,
                ras, running, !running && !ras, null,
            )
        }
        emit(start.withSteps(LoadStatus.LOADING, running = true, ras = false))
        val result = refreshIfStale(account, force || settings?.prefs?.first()?.get(SettingsRepository.refreshOnLaunch) == true)
        val error = result?.exceptionOrNull()
        emit(
            if (result == null) start.withSteps(LoadStatus.SUCCESS, running = false, ras = true)
            else if (error == null) start.withSteps(LoadStatus.SUCCESS, running = false, ras = false)
            else WorkSpecActions(error.message ?: error.toString(), 1).invoke(start.withSteps(LoadStatus.WAITING, running = false, ras = false)) as GlobalRefreshState
        )
        if (syncGuide && result != null && error == null) accountRepository.collectAccountIds(account.id, force)
    }

    // A refresh over several accounts then syncs the guides of the accounts that need it (IdListCollector).

    /** The EPG sources' DAO (their per-account counts). */
    val mediaDao: EpgSourceDao get() = EpgSourceDao(accounts.db)

    /** The accounts' guide sync. */
    val accountRepository: EpgSyncScheduler
        get() = EpgSyncScheduler(accounts, preferences, WorkManager.getInstance(preferences.context))

    /** The stored guide, read on the IO dispatcher. */
    val fileStore = GuideStore(accounts.db)

    /** The accounts the user works with now (EpgSyncScheduler keeps the current account's guide likewise). */
    val watchlist = ActiveAccounts()

    inner class ActiveAccounts {
        suspend fun contains(accountId: Long): Boolean = accountId in accounts.getEnabledAccountIds()
    }

    /** The background refresh of every account, off the main thread; true when it ran to its end. */
    suspend fun runBackground(force: Boolean): Result<Boolean> =
        withContext(Dispatchers.IO) { BackgroundAccountRefresh(this@PlaylistSync, force).invoke(this) }

    /**
     * Whether [accountId]'s content is due for a refresh: [refresh_interval_hours][SettingsViewModel2.REFRESH_INTERVAL_HOURS]
     * (24 unless set) after its last update; 0 refreshes only on demand.
     */
    suspend fun isStale(accountId: Long): Boolean {
        val hours = settings?.prefs?.first()?.get(SettingsViewModel2.REFRESH_INTERVAL_HOURS) ?: 24L
        return hours > 0L && preferences.isContentCacheStale(accountId, hours * 3_600_000L)
    }

    /**
     * Refreshes [account] when [force] is set or its cached content is stale ([isStale]): null when
     * it was fresh and nothing ran, else the refresh's outcome. A successful refresh records the
     * time of the account's content update and groups the account's titles ([regroup]).
     */
    suspend fun refreshIfStale(account: AccountEntity, force: Boolean): Result<Int>? {
        if (!force && !isStale(account.id)) return null
        val result = catalog.refresh(account)
        if (result.isSuccess) {
            preferences.context.applicationContext.dataStore.edit {
                it[SyncPreferenceStore.lastContentUpdateTimestampKey(account.id)] = System.currentTimeMillis()
            }
            regroup(account.id)
            // The refresh wrote the panel's names and logos over the channels: the stored edits go back on them.
            contentEditSync?.applyAllEdits(account.id)
        }
        return result
    }

    /**
     * The account's TMDB grouping after an import (RegroupSeriesJob, TmdbGrouping): its movies, then its series, each
     * kind skipped (a log line) when none of its entries has a TMDB id.
     */
    private suspend fun regroup(accountId: Long) {
        val database = (movieRepository ?: return).movieDao.database
        if (seriesRepository == null) return
        val step = RawObjectRef()
        for (kind in 0..1) {
            RegroupSeriesJob(kind, TmdbGrouping.hasTmdbIds(database, accountId, kind == 1), this, accountId, step, GroupingConfig(), ChangeTracker()).run()
        }
    }
}

/** Thrown by a refresh step to end a background refresh before its remaining accounts. */
class RefreshAbort(message: String?) : Exception(message)
