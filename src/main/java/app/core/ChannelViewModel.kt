package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.ViewModel as CloseableViewModel
import app.core.CatalogType as CategoryType
import app.core.MismatchHandler as Notifier
import app.core.ParentalFeatures as LockSection
import app.core.ReplayChannel as PlayerMedia
import kotlin.Pair as ObjectPair

class ChannelViewModel(val repository: IptvRepository, val categoryRepository: CategoryRepository3, val settingsRepository: SettingsRepository, appSettings: FeatureFlags, val playbackRepository: IptvRepository, val episodeRepository: ChannelSyncRepository, val accountSource: ChannelSyncRepository, notifier: Notifier, val downloadRepository: DownloadManager, val parentalControls: ParentalControls) : CloseableViewModel() {

    var selectedIndex: Int? = null

    /** The scroll state of the channel list the screen shows; a channel picked from the guide is scrolled to (SearchSuspendLambda2). */
    val episodeStore = androidx.compose.foundation.lazy.LazyListState()

    /**
     * One buffered slot lets tryEmit succeed with no active collector; a further event is dropped
     * until it is collected.
     */
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** When playback last started (ms since the epoch; 0: not yet), as the live view model keeps it (SuspendTask2.syncPagesAndMark). */
    val playbackStartMs = MutableStateFlow(0L)

    fun markPlaybackStart() {
        playbackStartMs.value = System.currentTimeMillis()
    }

    /**
     * WhileSubscribed(60000L) keeps the upstream alive for a minute after the last subscriber
     * leaves, so brief gaps such as a configuration change don't restart it.
     */
    val downloads = flow(DownloadsBlock(downloadRepository, 0))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptyMap())

    // Starts with the fixed search/all/favorites tabs until the combined sources emit
    val categories = combine(
        accountSource.observeAccounts().mapLatest(ViewModelTransform(this, 1)),
        MappedFlow(flow(DownloadsBlock(downloadRepository, 0)), 1),
        settingsRepository.curatedOrderFlow(CategoryType.REPLAY),
        TripleCombiner(4)
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(60000L),
        listOf(
            CategoryTab(key = "search", title = ""),
            CategoryTab(key = "all", title = ""),
            CategoryTab(key = "favorites", title = "")
        )
    )

    /**
     * Starts on the "all" tab, which is among the initial tabs of categories.
     */
    val categoryKey = MutableStateFlow("all")

    val categoryKeyState = categoryKey.asStateFlow()

    /** Shows the category [categoryId] (a channel row's "go to category" action, ActionTask2 cases 1, 2, 4). */
    fun selectCategoryById(categoryId: String) {
        categoryKey.value = categoryId
    }

    val refreshTrigger = MutableStateFlow(0)

    val refreshTriggerState = refreshTrigger.asStateFlow()

    val featureFlag = appSettings.flags
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), false)

    val categoryCount = categoryKey.mapLatest(ViewModelTransform(this, 2))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), 0)

    val sortOrder = TransformFlow(settingsRepository.prefs, 16)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), SortOrder.DEFAULT)

    /**
     * launchIn runs this for the view model's whole lifetime; mapLatest cancels an unfinished run
     * when the key or sort order changes.
     */
    val categoryJob = combine(categoryKey, sortOrder, CategorySortCombiner(4))
        .mapLatest(ViewModelTransform(this, 3))
        .launchIn(viewModelScope)

    /**
     * combine waits until every source has emitted once, so this stays null until then.
     */
    val replayState = combine(
        accountSource.observeAccounts(),
        episodeRepository.observeChannels().mapLatest(ViewModelTransform(this, 4)),
        observeTables(repository.database, repository.repository.observeAll(), arrayOf("replay_channels", "category_order"), emptyList(), RepositoryQuery(repository, 5)),
        notifier.changes,
        ReplayStateCombiner(this)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), null)

    /**
     * Reports true until both sources have emitted.
     */
    val isLoading = combine(accountSource.observeAccounts(), replayState, LoadingCombiner(5))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), true)

    val replayChannels = DerivedFlow(replayState, 9)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptyList<Any?>())

    /**
     * Re-runs on any change of key, sort order or replay state; an unfinished earlier run is
     * cancelled.
     */
    val replayJob = combine(categoryKey, sortOrder, replayState, ReplayFilterCombiner(2))
        .mapLatest(ViewModelTransform(this, 5))
        .launchIn(viewModelScope)

    val favorites = combine(
        repository.prefs.observeByType(TransformFlow(repository.prefs.dao.observeIds(), 3), "REPLAY")
            .mapLatest(RepositoryTransform(repository, 8))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptyMap<Any?, Any?>()),
        appSettings.observeFlag(23),
        sortOrder,
        TripleCombiner(2)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptyMap<Any?, Any?>())

    val favoriteIds = DerivedFlow(favorites, 10)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptySet<Any?>())

    val replayGroups = replayState.mapLatest(ViewModelTransform(this, 6))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptyList<Any?>())

    val searchText = MutableStateFlow("")

    val searchTextState = searchText.asStateFlow()

    /**
     * A 300 ms debounce runs one search per typing pause, and identical text is not searched
     * again.
     */
    val searchResults = searchText.debounce(300L).distinctUntilChanged()
        .mapLatest(ViewModelTransform(this, 7))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptyMap<Any?, Any?>())

    /**
     * Uses the same debounced text, so both result sets update after the same pause.
     */
    val replaySearchResults = combine(searchText.debounce(300L).distinctUntilChanged(), replayState, SearchCombiner(5))
        .mapLatest(ViewModelTransform(this, 8))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptyMap<Any?, Any?>())

    val selectedChannel = MutableStateFlow<PlayerMedia?>(null)

    val selectedChannelState = selectedChannel.asStateFlow()

    val overlayVisible = MutableStateFlow(false)

    val overlayVisibleState = overlayVisible.asStateFlow()

    var lastPosition: Long = -1L

    // --- The guide panel's sources (FetchOffersCoroutine, launched when a channel of the list is picked) ---

    /** How far the guide panel's "now" lies in the past, in ms (0: live); the loader centres its ±7-day window on it. */
    @JvmField var timeOffset: Long = 0L

    /** The stored XMLTV guide (table epg), which the loader reads the picked channel's programmes from. */
    val programRepository = EpgCache(repository.database)

    /** The provider's catch-up listings of the picked channel, the loader's second source. */
    val providerRepository = ProviderGuide(playbackRepository)

    val replayWindow = MutableStateFlow<ReplayWindow?>(null)

    val replayWindowState = replayWindow.asStateFlow()

    val hasReplayWindow = replayWindow.mapLatest(ViewModelTransform(this, 9))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), false)

    val focusedIndex = MutableStateFlow(0)

    val focusedIndexState = focusedIndex.asStateFlow()

    init {
        parentalControls.parentalFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), false)
    }

    val downloadsLocked = parentalControls.isFeatureBlocked(LockSection.DOWNLOADS)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), false)

    val favoritesProgressLocked = parentalControls.isFeatureBlocked(LockSection.FAVORITES_PROGRESS)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), false)

    /**
     * A 5 s timeout stops this sooner after the last subscriber leaves than the 60 s used
     * elsewhere.
     */
    val channelLocks = combine(episodeRepository.currentChannelId().mapLatest(ViewModelTransform(this, 0)), parentalControls.cachedState, LockCombiner(7))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptySet<Any?>())

    val organizationLocked = parentalControls.isFeatureBlocked(LockSection.ORGANIZATION)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), false)

    val selection = MutableStateFlow<Set<Any?>>(emptySet())

    val selectionState = selection.asStateFlow()

    val downloadState = MutableStateFlow<Any?>(emptySet<Any?>())

    suspend fun loadReplayShows(profileId: Long) =
        categoryRepository.getCategories(profileId, "REPLAY")

    // Empty when no channel is currently selected
    suspend fun fetchReplayStream(): List<*> {
        // first() reads only the current id and does not follow later changes.
        val id = episodeRepository.currentChannelId().first() ?: return emptyList<Any?>()
        return playbackRepository.getStreamFormats(id)
    }

    // Falls back to the username, then to "#<id>", when the account name is blank
    suspend fun loadAccountNames(): List<ObjectPair<Long, String>> =
        accountSource.getAccounts().map { account ->
            var name = account.displayName
            // isBlank also treats a whitespace-only name as missing.
            if (name.isBlank()) {
                // With no username either, account 42 shows as "#42".
                name = account.username ?: "#${account.id}"
            }
            ObjectPair(account.id, name)
        }

    fun createChannelFlow(id: Int, profileId: Long) =
        flow(DownloadQueryBlock(downloadRepository, profileId, id, 0))

    // --- What the guide's play-programme action reads (ActionContinuation case 4) ---

    /** The programme list shown over the player; a programme start fills it once with an empty list. */
    @JvmField
    val programsState = MutableStateFlow<Any?>(null)

    /** The player overlay's visibility; a programme start sets it once to hidden. */
    @JvmField
    val overlayState = MutableStateFlow<Any?>(null)

    /** The live channel to return to after a catch-up programme: (stream id, playlist id), or null. */
    @JvmField
    var previousChannel: Any? = null
}
