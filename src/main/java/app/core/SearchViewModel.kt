/*
 * Drives the global search screen from a single uiState flow and runs two kinds of search against
 * it. One is a local search (startPrefixSearch, then loadResults, then TextSpanUpdater); the other
 * is an online search through onlineSearch. onQueryChanged is the entry point: it stores the query
 * and dispatches on searchMode. Each kind keeps its own Job, so a new query cancels the previous
 * run. resultsFlow exposes uiState and also copies the online-search setting into includeOnline.
 */
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.core.EpgEvent as Programme
import app.core.searchSection as SearchSource

@OptIn(ExperimentalCoroutinesApi::class)
class SearchViewModel(
    val deps: ChannelRepository3,
    val playlistSource: FlowController,
    val libraryRepo: MediaRepository,
    prefs: CloudRepository,
    appState: SettingsRepository,
    val historyStore: TitleRepository,
    val fetcher: ChannelRepository,
    val tracker: SearchSettings,
    val eventSource: ChannelSyncRepository,
    val lookup: EpgCache,
    val searchHistory: SearchHistoryRepository,
    val onlineSearch: OnlineSearchRepository,
    val accountStore: AccountStore,
) : ViewModel() {
    /**
     * The running local search; it is cancelled and replaced on every call to startPrefixSearch.
     */
    var prefixJob: Job? = null
    /**
     * The running online search; it is cancelled on every call to startFullSearch.
     */
    var queryJob: Job? = null

    // Whether the local search also starts the online search.
    var includeOnline = false

    /**
     * Every writer goes through update with copy, so concurrent changes to different fields are
     * not lost.
     */
    val uiState = MutableStateFlow(GlobalSearchState())

    /**
     * Starts as false and keeps the upstream alive for 5 s after the last subscriber leaves.
     */
    private val onlineSearchEnabled =
        tracker.onlineSearchEnabled.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Its initial value is read synchronously from tracker.current().
     */
    val statusFlow =
        tracker.layout.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), tracker.current().layout)

    val resultsFlow: StateFlow<GlobalSearchState> =
        combine(uiState, onlineSearchEnabled) { state, enabled ->
            includeOnline = enabled
            state
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), GlobalSearchState())

    var loaded = true
    var initialized = true

    init {
        (historyStore as TitleRepositoryImpl).isSyncing
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
        playlistSource.items().map { it.toSet() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())
        libraryRepo.items().map { it.toSet() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())
        // Each new item list, or a change to the online setting, re-fetches guide entries and
        // keeps only their event ids.
        combine(playlistSource.items(), onlineSearchEnabled) { items, _ -> fetchAndIndex(ArrayList(items)).keys }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())
        combine(libraryRepo.items(), onlineSearchEnabled) { items, _ -> fetchAndIndex(ArrayList(items)).keys }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())
        val channels = deps.channels
        // mapLatest drops an in-flight resolve once a newer LIVE channel list arrives.
        channels.ofType(channels.dao.observeAll().filterNotNull(), "LIVE")
            .mapLatest { deps.resolve(it) }
            .map { it.toSet() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())
    }

    suspend fun fetchAndIndex(accounts: ArrayList<Channel2>): Map<String, Programme> {
        // Programmes that ended within the grace period are still included.
        val graceMs = try {
            // Minutes are converted to ms; for example, 30 becomes 1,800,000, so the cutoff lies
            // 30 minutes before now.
            tracker.guideGraceMinutes.first() * 60_000L
        } catch (e: Exception) {
            // If reading the setting fails, the cutoff is simply the current time.
            0L
        }
        val cutoff = System.currentTimeMillis() - graceMs
        val names = accounts.mapNotNull { it.getNameOrUnknown() }
        // Null names are dropped, and when none remain the guide is not queried.
        if (names.isEmpty()) return emptyMap()
        val guide = lookup.fetchProgramGuideFor(cutoff, names)
        // If several programmes share an event id, the last one is kept.
        return guide.associateBy { it.getEventId() }
    }

    fun startFullSearch(query: String) {
        // Cancel any in-progress online search
        queryJob?.cancel()
        // For example, "ab" only clears the online results, while "abc" starts a search.
        if (query.length < 3) {
            // Too short to search, just clear the online results
            uiState.update { it.copy(onlineResults = emptyList(), isOnlineLoading = false) }
            return
        }
        uiState.update { it.copy(isOnlineLoading = true) }
        queryJob =
            viewModelScope.launch {
                val results = onlineSearch.search(query)
                uiState.update { it.copy(onlineResults = results, isOnlineLoading = false) }
            }
    }

    suspend fun loadResults(query: String) {
        try {
            val accounts = accountStore.loadAccounts()
            // Sections are keyed by account id, and the label falls back to the username when the
            // name is blank.
            val accountMap = accounts.associateBy(
                { it.id },
                { SearchSource(it.id, it.name.ifBlank { it.username }, it.type) },
            )
            // The search's child coroutines finish or fail before loadResults returns, so their
            // errors reach the catch below.
            coroutineScope {
                fetcher.search(query, accounts, accountMap)
            }
        } catch (e: Exception) {
            // Rethrowing lets a cancelled prefixJob end as cancelled instead of resetting the
            // loading flags.
            if (e is CancellationException) throw e
            // The loading state is cleared, but the previous result lists stay.
            uiState.update { it.copy(isLoading = false, noResults = false) }
        }
    }

    fun startPrefixSearch(query: String) {
        prefixJob?.cancel()
        // The local search needs 2 characters, the online one 3; for example, "ab" runs only the
        // local search.
        if (query.length < 2) {
            uiState.update {
                it.copy(
                    isLoading = false,
                    noResults = false,
                    channels = emptyList(),
                    programmes = emptyList(),
                    movies = emptyList(),
                    series = emptyList(),
                    episodes = emptyList(),
                    catchup = emptyList(),
                    radioStations = emptyList(),
                    podcasts = emptyList(),
                    recordings = emptyList(),
                    favorites = emptyList(),
                    playlists = emptyList(),
                    categories = emptyList(),
                )
            }
            return
        }
        // The loading state is set before the launch, so the UI shows it at once.
        uiState.update { it.copy(isLoading = true, noResults = false) }
        prefixJob =
            viewModelScope.launch { loadResults(query) }
    }

    fun onQueryChanged(query: String) {
        uiState.update { it.copy(query = query) }

        // searchMode is read after the query is stored; ACTOR starts no search here.
        when (uiState.value.searchMode) {
            SearchMode.LOCAL -> {
                startPrefixSearch(query)
                // Also start the online search when it is enabled.
                if (includeOnline) {
                    startFullSearch(query)
                }
            }

            SearchMode.ONLINE -> {
                startFullSearch(query)
            }

            SearchMode.ACTOR -> {}
        }
    }

    fun onResultSelected(result: SearchResult) {
        // The history write runs without blocking the caller.
        viewModelScope.launch { searchHistory.add(result) }
    }

    // loadResults' local search: TextSpanUpdater shows each section's (enabled account's) hits of every kind.
    private suspend fun ChannelRepository.search(query: String, accounts: List<AccountEntity>, sections: Map<Long, PlaylistSectionInfo>) =
        TextSpanUpdater(this@SearchViewModel, query, accounts, LinkedHashMap(sections)).run()
}
