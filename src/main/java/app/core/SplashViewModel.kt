/*
 * Drives the splash screen. On creation it reads saved-state arguments to choose between a profile
 * switch, an account switch, a refresh, or the normal start decision, and then runs the account
 * sync by collecting a channel flow. Sync progress arrives as GlobalRefreshState values, which
 * applyState and updateProgress turn into per-section statuses, item lists and a 0 to 1 fraction
 * held in Compose state. After sync, resolveStartRoute and pickResumeItem read settings to choose
 * the first screen and an optional channel to resume. syncJob, isCancelled and isSyncing are
 * shared by the restart methods and collectAccount, so each restart cancels the running job and
 * clears both flags before it launches again.
 */
package app.core

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import tv.iptvtitan.app.R
import androidx.lifecycle.ViewModel as CloseableViewModel
import app.core.SyncPreferenceStore as SeriesRepository
import androidx.lifecycle.SavedStateHandle as LayoutScope
import app.core.ChannelSyncRepository as PlaylistCache
import app.core.ContentSection2 as ContentSection
import app.core.ConfigRepository as ProfileSyncRepository
import app.core.ChannelRepository3 as PlaylistChannelGrouping
import app.core.SyncProgress as ChannelHolder
import app.core.PlaylistCache as DataBasePlaylistCacheAdapter
import app.core.MismatchHandler as Notifier
import app.core.PremiumManager as PlayServicesChecker

/**
 * Constructor values marked val stay reachable as properties, while savedState is read only during
 * construction, by the property initializers and init.
 */
class SplashViewModel(
    val playlistRepository: PlaylistCache,
    val preferences: HttpHolder,
    val contentRepository: PlaylistSync,
    val accountRepository: DataBasePlaylistCacheAdapter,
    val syncScheduler: PlaylistChannelSync,
    val resourceProvider: PlaylistChannelCache,
    val sessionStore: PlaylistMovieCache,
    val firebaseAuth: FirebaseAuth,
    val libraryStore: PlaylistChannelGrouping,
    val networkMonitor: PlaylistMovieGrouping,
    val logger: PlaylistSeriesGrouping,
    iptvRepository: IptvRepository,
    categoryRepository: CategoryRepository,
    channelRepo: ChannelRepository,
    val timeSource: SeriesRepository,
    val dispatcherSet: SettingsRepository,
    val playbackRepository: ProfileSyncRepository,
    val channelRepository: ParentalControls,
    val updateChecker: UpdateChecker,
    val subscriptionManager: PlayServicesChecker,
    val featureFlags: Notifier,
    savedState: LayoutScope,
    @JvmField val context: Context,
) : CloseableViewModel() {

    /**
     * A missing "isRefreshMode" reads as false. When it is true and no positive switch id is set,
     * init restarts loading instead of running the start decision.
     */
    val refreshMode = savedState["isRefreshMode"] ?: false
    /** Started after a profile switch: the start decision (AuthFlowCoroutine) doesn't run, so the splash checks for an account itself. */
    val isProfileSwitch = (savedState["switchProfileId"] ?: -1L) > 0L

    /**
     * Starts at LOADING. loginState exposes this same MutableStateFlow object, so holders of
     * loginState can also write to it.
     */
    val _uiState = MutableStateFlow(LoginState.LOADING)
    val loginState = _uiState

    private val _isBusy = mutableStateOf(false)
    val isBusy = _isBusy
    private val _errorMessage = mutableStateOf<String?>(null)
    val errorMessage = _errorMessage

    /**
     * The text is read from resources once, at construction, and only setStatusText replaces it
     * later.
     */
    private val _statusText = mutableStateOf(context.getString(R.string.splash_connecting))
    val statusText = _statusText

    /**
     * Holds the fraction of finished steps, and only updateProgress writes it.
     */
    private val _progress = mutableStateOf(0f)
    val progress = _progress

    private val _isLoading = mutableStateOf(false)
    val isLoading = _isLoading

    private val _hasError = mutableStateOf(false)
    val hasError = _hasError

    /**
     * resetStates puts these four back to PENDING before each restart. The extra section state
     * below is not part of that reset.
     */
    private val _movieSyncState = mutableStateOf(SectionStatus.PENDING)
    val movieSyncState = _movieSyncState
    private val _seriesSyncState = mutableStateOf(SectionStatus.PENDING)
    val seriesSyncState = _seriesSyncState
    private val _liveSyncState = mutableStateOf(SectionStatus.PENDING)
    val liveSyncState = _liveSyncState
    private val _refreshState = mutableStateOf(SectionStatus.PENDING)
    val refreshState = _refreshState

    private val _movieItems = mutableStateOf<ContentSection?>(null)
    val movieItems = _movieItems
    private val _seriesItems = mutableStateOf<ContentSection?>(null)
    val seriesItems = _seriesItems
    private val _liveItems = mutableStateOf<ContentSection?>(null)
    val liveItems = _liveItems
    private val _refreshItems = mutableStateOf<ContentSection?>(null)
    val refreshItems = _refreshItems

    private val _extraState = mutableStateOf(SectionStatus.PENDING)
    val extraState = _extraState
    private val _extraItems = mutableStateOf<ContentSection?>(null)
    val extraItems = _extraItems

    /**
     * Holds the job from the last restartSync or restartLoading. The coroutines that init launches
     * are not stored here.
     */
    var syncJob: Job? = null
    /**
     * collectAccount reads this flag and isSyncing after collection ends, and both restart methods
     * clear them before relaunching.
     */
    @JvmField var isCancelled: Boolean = false
    private val _message = mutableStateOf<String?>(null)
    val message = _message

    @JvmField var isSyncing = false
    val showBanner = mutableStateOf(false)
    // A refresh over several accounts: the "current/total name" of the account it is on, and the accounts done.
    val progressText = mutableStateOf<ProgressLabel?>(null)
    val syncTracker = SyncTracker()
    /** Set when the decision (AuthFlowCoroutine) lets the account in without reaching its server. */
    val offlineMode = MutableStateFlow(false)

    /**
     * Arguments are checked in a fixed order: a positive profile id wins over a positive account
     * id, which wins over refresh mode. An absent id reads as -1, so only positive ids trigger a
     * switch. resetStates runs in its own coroutine, separate from the branch launched below.
     */
    init {
        val switchAccountId = savedState["switchAccountId"] ?: -1L
        val switchProfileId = savedState["switchProfileId"] ?: -1L
        viewModelScope.launch { resetStates() }
        if (switchProfileId > 0L) {
            viewModelScope.launch { useProfileAccount(); collectAccount(isStartup = false) }
        } else if (switchAccountId > 0L) {
            // The new account id is stored before collection starts.
            viewModelScope.launch { playlistRepository.prefs.setActiveAccountId(switchAccountId); collectAccount(isStartup = false) }
        } else if (refreshMode) {
            restartLoading()
        } else {
            viewModelScope.launch { AuthFlowCoroutine(forceRetry = false) }
        }
    }

    /** After a profile switch: the active account stays if it is the new profile's, else becomes that profile's first (as loadFallback picks), or none (the splash then opens the login). */
    private suspend fun useProfileAccount() {
        val profileId = playbackRepository.fetchActiveProfileId()
        if (playlistRepository.getActiveAccount()?.profileId != profileId) {
            // When the profile has no accounts, firstOrNull gives null and the active account id
            // is cleared.
            playlistRepository.prefs.setActiveAccountId(playlistRepository.getAllOf(profileId).firstOrNull()?.id)
        }
    }

    fun startNavigation(isStartup: Boolean) {
        viewModelScope.launch { collectAccount(isStartup) }
    }

    /**
     * Suspends until the channel flow completes. IdListCollector emits progress into the flow's
     * channel, and CoroutineCollector consumes each value together with this view model and a
     * fresh Counter.
     */
    suspend fun collectAccount(isStartup: Boolean) {
        val countobj = Counter()
        val collector = IdListCollector(this.contentRepository, isStartup)
        val unsafeFlow = channelFlow<ChannelHolder> { collector.run(this) }
        val coloutine: FlowCollector<ChannelHolder> = CoroutineCollector(22, this, countobj)
        unsafeFlow.collect(coloutine)
        // The error message is cleared only when the run was not cancelled and no sync is flagged
        // as running.
        if (!isCancelled && !this.isSyncing) {
            _errorMessage.value = null
        }
    }

    /**
     * Each setting read is wrapped so that a failure falls back to no landing page, a non-modern
     * theme, or no account. Example: landing page "movies" gives PlaylistDestination.route on an
     * M3U account and MoviesDestination.MOVIES.route otherwise. Unknown values give the TV route.
     */
    suspend fun resolveStartRoute(isM3uPlaylist: Boolean): String {
        val s: String? = try {
            dispatcherSet.landingPageFlow.first() as String?
        } catch (e: Throwable) {
            null
        }
        val isModernTheme = try {
            dispatcherSet.themeStyle.first() as String? == "modern"
        } catch (e: Throwable) {
            false
        }
        val account = try {
            playlistRepository.loadFallback() as AccountEntity?
        } catch (e: Throwable) {
            null
        }
        // The account's own M3U flag wins, and the isM3uPlaylist argument counts only when there
        // is no account.
        val isM3u = account?.isM3uAccount ?: isM3uPlaylist

        // The home route is used only for the modern theme on a non-M3U account. Every other case
        // starts on the TV tab.
        val defaultHome = if (isModernTheme && !isM3u) HomeDestination.route else TvTab.TV.route
        
        return if (s != null) {
            when (s) {
                "accueil", "home" -> defaultHome
                "movies" -> if (isM3u) PlaylistDestination.route else MoviesDestination.MOVIES.route
                "replay" -> if (isM3u) TvTab.TV.route else ContentType2.LIVE.route
                "series" -> if (isM3u) TvTab.TV.route else SeriesDestination.SERIES.route
                else -> TvTab.TV.route
            }
        } else {
            defaultHome
        }
    }

    /**
     * Returns null at the first failed condition: resume is disabled or unset, the active profile
     * has no saved setting, the setting's account is not in collectChannels, the channel is not
     * found, or its category is blocked. Any exception also yields null.
     */
    suspend fun pickResumeItem(): StartupChannelTarget? {
        return try {
            val enabled = dispatcherSet.resumeLastChannelOnLaunchFlow.firstOrNull() as Boolean?
            if (enabled != true) return null
            val profileId = playbackRepository.fetchActiveProfileId() as Number
            val setting = timeSource.readAutoSyncResetTimestamp(profileId.toLong()) as ProfileSettings?
            if (setting == null) return null
            val playlistIds = playlistRepository.collectChannels() as List<Long?>
            if (!playlistIds.contains(setting.accountId)) return null
            val category = libraryStore.observeChannel(setting.streamId, setting.accountId).firstOrNull() as Channel2?
            if (category == null) return null
            // Blocked categories are checked only when the parental flow emits true. A null
            // blocked set counts as empty.
            val combined = channelRepository.parentalFlow.firstOrNull() as Boolean?
            if (combined == true) {
                val blocked = channelRepository.blockedCategoryFlow(setting.accountId, "LIVE").firstOrNull() as Set<String?>?
                val catId = category.getCategoryIdOrEmpty()
                val blockedSet = blocked ?: emptySet()
                if (blockedSet.contains(catId)) return null
            }
            StartupChannelTarget(setting.streamId, setting.accountId)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Unlike restartLoading, this reruns the start decision with forceRetry set rather than going
     * straight to account collection.
     */
    fun restartSync() {
        syncJob?.cancel()
        isCancelled = false
        this.isSyncing = false
        syncJob = viewModelScope.launch {
            resetStates()
            AuthFlowCoroutine(forceRetry = true)
        }
    }

    /**
     * The extra section status is left as it is.
     */
    fun resetStates() {
        _movieSyncState.value = SectionStatus.PENDING
        _seriesSyncState.value = SectionStatus.PENDING
        _liveSyncState.value = SectionStatus.PENDING
        _refreshState.value = SectionStatus.PENDING
    }

    /**
     * M3U and Stalker accounts update only the refresh section and return early. Other accounts
     * feed channels, movies and series into the movie, series and live states, in that order.
     */
    fun applyState(syncState: GlobalRefreshState) {
        _isLoading.value = syncState.isM3uAccount
        _hasError.value = syncState.isStalkerAccount

        if (syncState.isM3uAccount || syncState.isStalkerAccount) {
            _refreshState.value = aggregateStatus(syncState.m3uPlaylist)
            _refreshItems.value = syncState.m3uPlaylist
            return
        }

        _movieSyncState.value = aggregateStatus(syncState.channels)
        _seriesSyncState.value = aggregateStatus(syncState.movies)
        _liveSyncState.value = aggregateStatus(syncState.series)

        _movieItems.value = syncState.channels
        _seriesItems.value = syncState.movies
        _liveItems.value = syncState.series

        // The extra items become null when grouping is null, but the extra state keeps its last
        // value.
        _extraItems.value = syncState.grouping
        val extra = syncState.grouping
        if (extra != null) {
            _extraState.value = aggregateStatus(extra)
        }
    }

    /**
     * The when is an expression with no else branch, so adding a TabType value requires a new
     * branch here.
     */
    fun getTabTitle(tab: TabType): String {
        return when (tab) {
            TabType.MOVIES -> context.getString(R.string.nav_movies)
            TabType.SERIES -> context.getString(R.string.nav_series)
            TabType.IPTV -> context.getString(R.string.nav_tv)
            TabType.M3U_PLAYLIST -> context.getString(R.string.refresh_content_m3u_playlist)
            TabType.GROUPING -> context.getString(R.string.refresh_content_grouping)
        }
    }

    fun updateProgress(syncState: GlobalRefreshState) {
        // The M3U case counts only the playlist section, while every other case drops null
        // sections first.
        val sections = if (syncState.isM3uAccount) {
            arrayOf(syncState.m3uPlaylist)
        } else {
            arrayOf(
                syncState.channels,
                syncState.movies,
                syncState.series,
                syncState.grouping,
            ).filterNotNull().toTypedArray()
        }

        var total = 0
        var done = 0
        // Steps in SUCCESS or ERROR count as done. Example: 8 steps with 6 of them done gives
        // 0.75.
        for (section in sections) {
            for (item in section.steps) {
                total++
                if (item.status == LoadStatus.SUCCESS || item.status == LoadStatus.ERROR) {
                    done++
                }
            }
        }
        // With zero steps, progress keeps its previous value instead of dividing by zero.
        if (total > 0) {
            _progress.value = done.toFloat() / total.toFloat()
        }
    }

    fun setMessage(text: String?) {
        _message.value = text
    }

    fun setStatusText(text: String) {
        _statusText.value = text
    }

    fun setBannerVisible(visible: Boolean) {
        showBanner.value = visible
    }

    /**
     * Same reset as restartSync, but it skips the start decision and collects the account as a
     * startup run.
     */
    fun restartLoading() {
        syncJob?.cancel()
        isCancelled = false
        this.isSyncing = false
        syncJob = viewModelScope.launch {
            resetStates()
            collectAccount(isStartup = true)
        }
    }

    companion object {
        // Loading wins over everything, then all-success, then any error, then all-waiting.
        fun aggregateStatus(section: ContentSection): SectionStatus {
            // An empty step list makes all() true, so it reports SUCCESS. Example: [SUCCESS,
            // ERROR] gives ERROR, while [WAITING, SUCCESS] matches none of the first four cases
            // and gives LOADING.
            val items = section.steps
            val hasLoading = items.any { it.status == LoadStatus.LOADING }
            val allSuccess = items.all { it.status == LoadStatus.SUCCESS }
            val hasError = items.any { it.status == LoadStatus.ERROR }
            val allWaiting = items.all { it.status == LoadStatus.WAITING }
            return when {
                hasLoading -> SectionStatus.LOADING
                allSuccess -> SectionStatus.SUCCESS
                hasError -> SectionStatus.ERROR
                allWaiting -> SectionStatus.PENDING
                else -> SectionStatus.LOADING
            }
        }
    }
}
