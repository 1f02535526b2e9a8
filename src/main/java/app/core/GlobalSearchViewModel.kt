package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The global search as its Java screens read it (SearchScreen: [state], [filters]; FlagToggleAction: [dispatch];
 * the suggestion list: [selectResult], [submitQuery]; CoroutineTask2 kind 13: [actions]). A query searches the
 * local catalogue as the first commit's search worker (RefreshWorker) lists it: the active account's live channels
 * (hidden channels and categories left out), movies, series, replay channels, the programmes not yet ended and the
 * catch-up programmes of its archive channels, each only while its content type is on in [filters] (stored under
 * SettingsRepository.SEARCH_TYPES_KEY); with actors on, then the persons TMDB finds for it, as the first commit's
 * SearchViewModel.debounceAndSearchPersons looks them up.
 */
class GlobalSearchViewModel(
    private val channels: IptvRepository,
    private val movies: FlowController,
    private val series: MediaRepository,
    private val guide: EpgCache,
    private val settings: SettingsRepository,
    private val live: ChannelRepository3,
    private val titles: TitleRepository,
) : ViewModel() {
    private val searchState = MutableStateFlow(GlobalSearchState())
    private val filterState = MutableStateFlow(GlobalSearchFilters())
    private var search: Job? = null

    /** The types the screen can show beside the stored filters (limitTypes). */
    private var moviesShown = true
    private var episodesShown = true

    /** The query and its results. */
    @JvmField val state: StateFlow<GlobalSearchState> = searchState

    /** The content types searched. */
    @JvmField val filters: StateFlow<GlobalSearchFilters> = filterState

    /** The screen's requests, handled one after the other. */
    @JvmField val actions = Channel<FilterAction>(Channel.UNLIMITED)

    init {
        viewModelScope.launch {
            filterState.value = settings.prefs.map { GlobalSearchFilters.fromSet(it[SettingsRepository.SEARCH_TYPES_KEY]) }.first()
            // the screen's requests only after the stored filters: read later, these would take the place of a request's
            for (action in actions) {
                if (action.kind == 1) applyFilters(action.filters)
            }
        }
    }

    /** Takes [filters] as the content types to search (through [actions], as CoroutineTask2 kind 13 sends it). */
    fun dispatch(filters: GlobalSearchFilters) {
        viewModelScope.launch { actions.send(FilterAction(filters, 1)) }
    }

    /**
     * A suggestion opened directly (a genre or a provider, which the screen shows itself): it becomes the query
     * shown, with no search run and the running one stopped.
     */
    fun selectResult(result: SearchResult) {
        search?.cancel()
        searchState.value = GlobalSearchState.copy(searchState.value, result.query, false, false, null, null, null,
            null, null, null, null, false, null, null, null, null, null, null, (1 shl 18) - 1 - 1 - 2 - 4)
    }

    /** Searches the suggestion's text. */
    fun submitQuery(result: SearchResult) {
        runSearch(result.query)
    }

    /** The search bar's text as typed (SearchScreen's query field): searched at once, a blank one clears. */
    fun updateQuery(query: String) {
        runSearch(query)
    }

    /** Searches the current query again (SearchScreen's playlist-filter effect: the scope changed). */
    fun refresh() {
        val query = searchState.value.query
        if (query.isNotBlank()) runSearch(query)
    }

    /**
     * The content types the screen can show beside the stored filters (SearchScreen: movies and catch-up episodes
     * drop while a playlist is active): a type turned off here is not searched; a change searches again.
     */
    fun limitTypes(episodes: Boolean, movies: Boolean) {
        if (movies == moviesShown && episodes == episodesShown) return
        moviesShown = movies
        episodesShown = episodes
        refresh()
    }

    /** The search bar's clear button: an empty query, no results, the running search stopped. */
    fun clearQuery() {
        runSearch("")
    }

    private suspend fun applyFilters(next: GlobalSearchFilters) {
        if (next == filterState.value) return
        filterState.value = next
        val types = HashSet<String>()
        for (type in next.toSearchTypeSet()) types.add(type as String)
        settings.applySettings { it[SettingsRepository.SEARCH_TYPES_KEY] = types }
        val query = searchState.value.query
        if (query.isNotBlank()) runSearch(query)
    }

    private fun runSearch(query: String) {
        search?.cancel()
        if (query.isBlank()) {
            searchState.value = GlobalSearchState()
            return
        }
        val types = filterState.value
        // Bits 1, 2 and 4 (query, isLoading, portalSearching) are taken; the results stay until the new ones come.
        searchState.value = GlobalSearchState.copy(searchState.value, query, true, false, null, null, null, null,
            null, null, null, false, null, null, null, null, null, null, (1 shl 18) - 1 - 1 - 2 - 4)
        search = viewModelScope.launch {
            val channelResults = async {
                if (types.channels) live.search(query, settings.hiddenChannels.first(), settings.hiddenCategories.first()).first()
                else emptyList()
            }
            val replayResults = async { if (types.replay) channels.searchChannels(query) else emptyList() }
            val movieResults = async { if (types.movies && moviesShown) movies.searchItems(query, false) else emptyList() }
            val seriesResults = async { if (types.series) series.search(query, false) else emptyList() }
            val programResults = async {
                if (types.livePrograms) guide.search(query, movies.apiClient.getActiveAccount()).first() else emptyList()
            }
            val pastResults = async {
                if (types.replayPrograms && episodesShown) guide.searchPast(query, movies.apiClient.getActiveAccount()).first() else emptyList()
            }
            val none = emptyList<Any>()
            searchState.value = GlobalSearchState(query, false, false, channelResults.await(), movieResults.await(),
                seriesResults.await(), replayResults.await(), programResults.await(), pastResults.await(), none, SearchMode.LOCAL, types.actors, none, none,
                none, none, none, none)
            if (types.actors) findPersons(query)
        }
    }

    /**
     * The persons TMDB finds for [query] (TitleRepository.searchPersons) as debounceAndSearchPersons runs it: after
     * 800 ms, so that a query typed on replaces it first; on a failure none. The actors' loading flag then clears.
     */
    private suspend fun findPersons(query: String) {
        delay(800)
        val actors = try {
            searchPersons(query, titles)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            emptyList()
        }
        searchState.value = GlobalSearchState.copy(searchState.value, query, false, false, null, null, null, null, null, null,
            actors, false, null, null, null, null, null, null, (1 shl 18) - 1 - 512 - 2048)
    }
}
