/*
 * Backs a series details screen by turning settings, display preferences, sync state and
 * foreground tracking into StateFlows the UI collects, while also finding alternative versions,
 * episode groups and resume points for a season. Most derived flows use combine plus mapLatest or
 * flatMapLatest, so a newer upstream value cancels unfinished work, and several inputs are
 * combined only to force a re-emission while their values are ignored. Title lookups read
 * seasonsState or localSeasonsState, so those lists have to be filled before the lookup methods
 * can match titles; otherwise they search with an empty title list. TMDB season details are cached
 * in tmdbSeasonsCache, and seasonsList tracks in-flight loads.
 */
package app.core

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import java.util.LinkedHashSet
import java.util.HashMap
import kotlinx.coroutines.flow.first
import androidx.lifecycle.ViewModel as CloseableViewModel
import app.core.SeriesInfo as SeriesSummary
import kotlin.Triple

/**
 * The opt-in is needed because mapLatest and flatMapLatest are experimental coroutine APIs.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SeriesDetailsViewModel(
    val repository: MediaRepository,
    val remoteSource: FlowController,
    val detailsSource: DetailMapper,
    val watchHistory: WatchHistoryManager,
    val seasonApi: SeasonDetailsApi,
    val dispatcher: EpisodeDao2,
    val settings: SettingsRepository,
    library: ForegroundTracker,
    val userPrefs: SyncPreferenceStore,
    val tmdbConfig: SettingKeys,
    val accountState: DisplayPreferences,
    val appContext: Context
) : CloseableViewModel() {

    companion object {
        private const val TAG = "SeriesDetailsVM"
    }

    var flag: Boolean = false
    /** Whether the TMDB seasons of the series have been requested (TaskSuspendLambda 16 sets it once). */
    @JvmField var episodesRequested: Boolean = false
    var summary: SeriesSummary? = null
    var currentShow: SeriesListItem? = null
    var episodeIndex: Map<Int, Any>? = null
    var seasonIndex: Map<Int, Any>? = null

    /**
     * WhileSubscribed(5000L) keeps the upstream collected for five seconds after the last
     * collector leaves, so a quick resubscription such as a configuration change does not restart
     * it; "percentage" is the value until the first emission.
     */
    val progressStyle: StateFlow<String> =
        accountState.progressStyle.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), "percentage")
    val blurThumbnails: StateFlow<Boolean> =
        accountState.blurThumbnails.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)
    val hideWatched: StateFlow<Boolean> =
        accountState.hideWatched.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)
    val selectionState = MutableStateFlow<Set<Int>>(emptySet())
    val selection: StateFlow<Set<Int>> = selectionState.asStateFlow()
    /**
     * The constructor requires library to be a DefaultForegroundTracker; any other
     * ForegroundTracker makes this cast throw during construction.
     */
    val isInForeground: StateFlow<Boolean> = (library as DefaultForegroundTracker).isInForeground
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    @JvmField val uiState = MutableStateFlow(SeriesDetailsScreenState())
    val uiStateFlow: StateFlow<SeriesDetailsScreenState> = uiState
    val tabIndexState = MutableStateFlow(0)
    val tabIndex: StateFlow<Int> = tabIndexState
    /** The selected season tab (its list index), as the season picker (SettingsLambda) sets it. */
    @JvmField val currentSeason: MutableStateFlow<Int> = tabIndexState
    val selectedEpisode = MutableStateFlow<Any?>(null)
    var lastEpisodeId: Long = -1L
    val playingEpisode = MutableStateFlow<Any?>(null)
    val loadingState = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loadingState.asStateFlow()

    init {
        Job(null)
    }

    val seasonsState = MutableStateFlow<List<Pair<SeasonEntry, Any?>>>(emptyList())
    val seasons: StateFlow<List<Pair<SeasonEntry, Any?>>> = seasonsState.asStateFlow()
    val refreshingState = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = refreshingState.asStateFlow()
    val localSeasonsState = MutableStateFlow<List<Pair<SeasonEntry, Any?>>>(emptyList())
    val localSeasons: StateFlow<List<Pair<SeasonEntry, Any?>>> = localSeasonsState.asStateFlow()
    val episodeMapState = MutableStateFlow<Map<Int, Any>>(emptyMap())
    val expandedState = MutableStateFlow(false)
    val isExpanded: StateFlow<Boolean> = expandedState.asStateFlow()
    val watchedState = MutableStateFlow<Map<Int, Any>>(emptyMap())

    // Groups of item ids per season number
    val seasonGroupsState = MutableStateFlow<Map<Int, List<Int>>>(emptyMap())

    /**
     * Recomputes the watched season ids on every settings emission; syncState only forces a
     * re-emission, and nothing is emitted until both sources have produced a value.
     */
    val hiddenSeasons: StateFlow<Set<Int>> = combine(
        settings.observeSettings().mapLatest { details -> watchHistory.watchedSeasonIds(details) },
        userPrefs.syncState
    ) { watched, _ -> watched }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptySet())

    val tmdbSeasonsCache = MutableStateFlow<Map<Int, TmdbSeason>>(emptyMap())
    val tmdbSeasons: StateFlow<Map<Int, TmdbSeason>> = tmdbSeasonsCache.asStateFlow()
    val tmdbEpisodesState = MutableStateFlow<Map<Int, Any>>(emptyMap())

    // Season numbers whose TMDB details are currently being loaded
    val seasonsList = LinkedHashSet<Int>()

    /**
     * Starts as null, so every mapLatest below must accept null details until settings first emit.
     */
    val episodesState = settings.observeSettings().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    val episodeGroups: StateFlow<Map<Int, List<Any>>>
    val selectedFilter: MutableStateFlow<Any?>
    val filteredEpisodes: StateFlow<Map<Int, List<Any>>>
    val currentSelection: StateFlow<List<Any>?>

    init {
        val seasonEpisodes = combine(episodesState, selectedEpisode) { details, episode -> details to episode }
            .mapLatest { (details, episode) -> detailsSource.episodesBySeason(details, episode) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyMap())
        // The value of observeKey(43) is discarded; it only makes the grouping re-emit.
        episodeGroups = combine(seasonEpisodes, (library as DefaultForegroundTracker).observeKey(43)) { episodes, _ -> episodes }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyMap())
        selectedFilter = MutableStateFlow(null)
        filteredEpisodes = combine(episodesState, selectedFilter, selectedEpisode) { details, filter, episode ->
            Triple(details, filter, episode)
        }
            .mapLatest { (details, filter, episode) -> detailsSource.filterEpisodes(details, filter, episode) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyMap())
        // The map is read with the current tab index as its key, giving null when there is no such
        // entry; tabIndex is read rather than combined, so a tab change appears only on the next
        // emission of uiState, the groups or key 43.
        currentSelection = combine(
            uiStateFlow,
            seasonEpisodes,
            (library as DefaultForegroundTracker).observeKey(43)
        ) { _, episodes, _ -> episodes[tabIndex.value] }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)
    }

    val relatedState = MutableStateFlow<List<Any>>(emptyList())
    val related: StateFlow<List<Any>> = relatedState
    /**
     * True only when settings and a selected episode exist and fetchEpisodes finds more than one
     * entry for the season at the current tab; seasons and tabIndex are read when the flow emits.
     */
    val hasAlternatives: StateFlow<Boolean> =
        combine(episodesState, selectedEpisode) { details, episode -> details != null && episode != null }
            .mapLatest { ready -> ready && seasons.value.getOrNull(tabIndex.value)?.first?.seasonId()?.let { fetchEpisodes(it) } != null }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)
    /**
     * Eagerly starts collecting immediately and keeps collecting until viewModelScope is
     * cancelled, whether or not anyone subscribes.
     */
    val featureEnabled: StateFlow<Boolean> =
        settings.featureFlag.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        settings.betaFeatureFlag.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    }

    val requestCache = HashMap<Int, Any>()

    val downloadedIds: MutableStateFlow<Set<Int>>
    val canPlay: StateFlow<Boolean>
    val hiddenIds: StateFlow<Set<Int>>

    init {
        // Starts at 0, which keeps primaryReady false until the real season count arrives.
        val seasonCount = episodesState.mapLatest { details -> detailsSource.seasonCount(details) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), 0)
        downloadedIds = MutableStateFlow(emptySet())
        val hasProgress = episodesState.mapLatest { details -> watchHistory.hasProgress(details) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)
        // Requires currentShow, a positive season count and progress; currentShow is a plain var,
        // so setting it does not re-emit until one of the combined flows changes.
        val primaryReady = combine(
            uiStateFlow,
            seasonCount,
            hasProgress,
            downloadedIds,
            userPrefs.syncState
        ) { _, count, progress, _, _ -> currentShow != null && count > 0 && progress }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)
        // flatMapLatest drops the previous observePlayable subscription whenever the playing
        // episode or any of the trigger flows emits.
        val secondaryReady = combine(
            playingEpisode,
            downloadedIds,
            userPrefs.syncState,
            episodesState
        ) { episode, _, _, _ -> episode }
            .flatMapLatest { episode -> watchHistory.observePlayable(episode) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)
        canPlay = combine(primaryReady, secondaryReady) { first, second -> first || second }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)
        userPrefs.isSyncing.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)
        hiddenIds = userPrefs.hiddenIds.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptySet())
    }

    /**
     * Tries the default-backed fetch first and keeps it only with more than one entry; for
     * example, one result falls through to fetchSeasons, and three there are returned, while one
     * or zero there gives null.
     */
    suspend fun fetchEpisodes(seasonNumber: Int): List<Any>? {
        val titles = getTitleCandidates(seasonNumber)
        val list = remoteSource.fetchSeasonsWithDefaults(seasonNumber, titles)
        list?.takeIf { it.size > 1 }?.let { return it }
        val all = remoteSource.fetchSeasons(seasonNumber, true)
        return if (all.size > 1) all else null
    }

    /**
     * Tries the sources in order: repository alternatives, stored season groups, repository
     * versions, then sync-based grouping. It stops at the first source that qualifies and returns
     * null when none yields at least two versions.
     */
    suspend fun buildEpisodeModels(seasonNumber: Int, list: List<String>): List<EpisodeModel>? {
        val titles = if (list.isEmpty()) {
            seasons.value.firstOrNull { it.first.seasonId() == seasonNumber }?.first?.let { season ->
                val title = season.title()
                val originalTitle = season.originalTitle()
                listOfNotNull(
                    if (title.isBlank()) null else title,
                    if (originalTitle == null || originalTitle.isBlank() || originalTitle == season.title()) null else originalTitle
                )
            } ?: emptyList()
        } else {
            list
        }
        // A non-null result ends the search even with a single item; in that case it returns null
        // without trying the later sources.
        val found = repository.findAlternatives(seasonNumber, titles)
        if (found != null) {
            return if (found.size > 1) found else null
        }

        val group = seasonGroupsState.value[seasonNumber]
        if (group != null && group.size > 1) {
            // Ids the repository cannot resolve are skipped, so a group of three with one missing
            // still yields two models.
            val items = group.mapNotNull { repository.findItem(it, null) }
            if (items.size > 1) {
                return items.map { item ->
                    EpisodeModel(
                        item,
                        ReleaseInfoParser.parse(item.fileName(), null).resolution(),
                        ReleaseInfoParser.parse(item.fileName(), null).sourceLabel(),
                        ReleaseInfoParser.parse(item.fileName(), null).codec()
                    )
                }.sortedByDescending { it.resolution }
            }
        }

        val versions = repository.findVersions(seasonNumber, true)
        if (versions.size > 1) {
            return versions
        }
        // With no caller-supplied titles, the sync-based lookup below never runs.
        if (list.isEmpty()) {
            return null
        }
        if (!repository.isSyncEnabled()) {
            return null
        }
        // Sends a single-entry map and then reads back only this season's ids and the items
        // resolved for them.
        val result = repository.resolveGroups(mapOf(seasonNumber to list))
        val ids = result.groupsById()[seasonNumber]
        if (ids != null && ids.size >= 2) {
            val items = ids.mapNotNull { result.itemsById()[it] }
            if (items.size >= 2) {
                return items.map { item ->
                    EpisodeModel(
                        item,
                        ReleaseInfoParser.parse(item.fileName(), null).resolution(),
                        ReleaseInfoParser.parse(item.fileName(), null).sourceLabel(),
                        ReleaseInfoParser.parse(item.fileName(), null).codec()
                    )
                }.sortedByDescending { it.resolution }
            }
        }
        return null
    }

    /**
     * The season is skipped when it is already cached or already being loaded, and it is marked as
     * in flight before the fetch. The finally block clears the mark after success, a null result
     * or an exception, so a season that failed or returned nothing can be requested again.
     */
    suspend fun loadTmdbSeason(showId: Int, seasonNumber: Int) {
        // Guard against concurrent loading of the same season
        if (tmdbSeasonsCache.value.containsKey(seasonNumber) || seasonsList.contains(seasonNumber)) {
            return
        }

        seasonsList.add(seasonNumber)
        try {
            val detailsResult = seasonApi.fetchDetails(showId, seasonNumber, currentShow?.tmdbId()).getOrNull()

            if (detailsResult != null) {
                // Assigning a new map, rather than mutating the old one, is what makes the
                // StateFlow see an unequal value and emit.
                tmdbSeasonsCache.value = tmdbSeasonsCache.value + (seasonNumber to detailsResult)
                Log.d(TAG, "Loaded TMDB season $seasonNumber with ${detailsResult.getEpisodes()?.size ?: 0} episodes")
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error loading TMDB season $seasonNumber: ${e.message}")
        } finally {
            seasonsList.remove(seasonNumber)
        }
    }

    /**
     * Reads localSeasonsState, unlike the other lookups, and keeps the original title even when it
     * equals the title, so "Dark" and "Dark" give ["Dark", "Dark"].
     */
    fun getTitleCandidates(seasonNumber: Int): List<String> {
        return localSeasonsState.value.firstOrNull { it.first.seasonId() == seasonNumber }?.first?.let { season ->
            val title = season.title()
            val originalTitle = season.originalTitle()
            listOfNotNull(
                if (title.isBlank()) null else title,
                if (originalTitle != null && !originalTitle.isBlank()) originalTitle else null
            )
        } ?: emptyList()
    }

    /**
     * An unknown season id still queries the repository, just with an empty title list; the result
     * pairs the found item's id with the Long the repository returned.
     */
    suspend fun findLocalProgress(seasonId: Int): Pair<Int, Long>? {
        val season = seasonsState.value.firstOrNull { it.first.seasonId() == seasonId }?.first
        val title = season?.title()
        val originalTitle = season?.originalTitle()
        val titles = listOfNotNull(
            if (title.isNullOrBlank()) null else title,
            if (originalTitle.isNullOrBlank() || originalTitle == season?.title()) null else originalTitle
        )
        val result = repository.findLatestProgress(seasonId, titles) ?: return null
        return Pair(result.first.id(), result.second)
    }

    /**
     * This is the remote counterpart of findLocalProgress, using the titles from
     * localSeasonsState.
     */
    suspend fun findRemoteProgress(seasonId: Int): Pair<Int, Long>? {
        val titles = getTitleCandidates(seasonId)
        val result = remoteSource.findResumePoint(seasonId, titles) ?: return null
        return Pair(result.first.id(), result.second)
    }

    /**
     * Uses the same title rules as findLocalProgress and runs the lookup on the repository's
     * ioDispatcher; the raw result is returned without the more-than-one filter that
     * buildEpisodeModels applies.
     */
    suspend fun observeEpisode(seasonNum: Int): Any? {
        val season = seasonsState.value.firstOrNull { it.first.seasonId() == seasonNum }?.first
        val title = season?.title()
        val originalTitle = season?.originalTitle()
        val titles = listOfNotNull(
            if (title.isNullOrBlank()) null else title,
            if (originalTitle.isNullOrBlank() || originalTitle == season?.title()) null else originalTitle
        )
        return withContext(repository.ioDispatcher) {
            repository.findAlternatives(seasonNum, titles)
        }
    }
}
