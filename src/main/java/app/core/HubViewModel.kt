/*
 * Builds the data behind a browse hub screen: tile lists for streaming services, genres and
 * franchises derived from settings flows, and content rows per category fetched from catalog
 * discovery and matched against local movies and series. addSection and registerHub first put a
 * placeholder into a state map, evicting the oldest entries once a budget is reached. They then
 * launch a coroutine that loads items under a two-permit semaphore and replaces the placeholder
 * only if its key is still present. loadHubItems fetches three discovery pages per type, turns
 * results into items through matchMovies/matchSeries or plain result items, and interleaves them.
 * Side maps keyed by the same ids are pruned along with the state maps.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import tv.iptvtitan.app.R
import androidx.lifecycle.ViewModel as CloseableViewModel
import app.core.MediaRepository as SeriesRepository
import app.core.FlowController as MovieRepository
import app.core.CuratedGroup as HubSection
import app.core.StreamingCatalog as DefaultHubs
import app.core.SearchCategory as MediaSource
import app.core.CandidateEntry as QueryPlanNode
import app.core.HubRow as AddSection
import app.core.HubRequest as HubRow
import app.core.HubState as RenderPlaceholder
import app.core.ReplayUtil as ReleaseDates

/**
 * Its public StateFlows are shared with WhileSubscribed(60000L), so upstream settings collection
 * keeps running for a minute after the last subscriber leaves.
 */
class HubViewModel(
    val catalog: TitleRepository,
    val remote: MovieRepository,
    val server: SeriesRepository,
    val store: SettingsRepository,
    accountRepository: ChannelSyncRepository,
) : CloseableViewModel() {

    @JvmField
    var refreshing = false

    // CoroutineTask kind 11's list sync (HubLibrarySync.kt): the account check, the TMDB lists and what it publishes.
    val accounts = HubAccounts(accountRepository)
    val repository = HubListSource(catalog)
    val isSyncing = SyncCell(false)
    val primaryItems = SyncCell<List<*>>(emptyList<CuratedItem>())
    val secondaryItems = SyncCell<List<*>>(emptyList<CuratedItem>())

    /**
     * Emits true once the observed account list is non-empty, and starts as false before the first
     * emission.
     */
    val providersFlow: StateFlow<Boolean> = accountRepository.observeAll()
        .map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), false)

    /**
     * Backing state written elsewhere; readers get the read-only movieFiltersFlow view. The series
     * pair below follows the same pattern.
     */
    val movieFilters = MutableStateFlow<List<CuratedCategory>>(emptyList())
    val movieFiltersFlow = movieFilters.asStateFlow()

    val seriesFilters = MutableStateFlow<List<CuratedCategory>>(emptyList())
    val seriesFiltersFlow = seriesFilters.asStateFlow()

    val autoLoad = MutableStateFlow(false)

    /**
     * Keyed by category id, in insertion order, which trimHubs relies on to evict the oldest
     * first. A value is RenderPlaceholder(true) while loading and RenderPlaceholder(false, items)
     * once launchHubLoad finishes.
     */
    val pinnedHubs = MutableStateFlow<Map<String, RenderPlaceholder>>(emptyMap())

    /**
     * Raw loaded items per pinned hub id, written by launchHubLoad and removed by trimHubs
     * together with the hub's other entries.
     */
    val hubItems = LinkedHashMap<String, List<CuratedItem>>()

    // Whether a hub shows one item per title, its variants (same kind and TMDB id) collapsed (GlobalSearchCollector).
    private val groupVariants = store.groupByQualityPopularFlow.map { it ?: false }

    // GlobalSearchCollector's caches of collapsed items, a row's ("<section>#<row>") and a pinned hub's: (input items, items).
    @JvmField
    val rowVariants = LinkedHashMap<String, ObjectPair<List<CuratedItem>, List<CuratedItem>>>()
    @JvmField
    val hubVariants = LinkedHashMap<String, ObjectPair<List<CuratedItem>, List<CuratedItem>>>()

    /**
     * Recomputed whenever pinnedHubs or the grouping setting changes; the collector object is cast
     * to the two-argument suspend transform that combine expects.
     */
    @Suppress("UNCHECKED_CAST")
    val providerHubs: StateFlow<Map<String, RenderPlaceholder>> =
        combine(pinnedHubs, groupVariants, GlobalSearchCollector(this, null, 1) as suspend (Map<String, RenderPlaceholder>, Boolean) -> Map<String, RenderPlaceholder>)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptyMap())

    /**
     * A missing setting (null) falls back to "landscape", which is also the value before the first
     * emission.
     */
    val orientation: StateFlow<String> =
        store.modernCuratedGridFormatFlow.map { it ?: "landscape" }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), "landscape")

    /**
     * The four combined values are ignored, and any emission rebuilds the list from
     * DefaultHubs.streamingServices. stateIn drops a rebuilt list equal to the current one, so
     * such a rebuild reaches no collector.
     */
    val providerStates: StateFlow<List<CuratedCategory>> =
        combine(
            store.shownCuratedTilesFlow,
            store.prefs,
            store.curatedRegionFlow,
            store.curatedTileOrderFlow(HubSection.SERVICES),
        ) { _, _, _, _ ->
            DefaultHubs.streamingServices.map { revokeEdges(it, null) }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(60000L),
            DefaultHubs.streamingServices.map { revokeEdges(it, null) },
        )

    /**
     * The replay expiration of Long.MAX_VALUE keeps the last list after sharing stops, instead of
     * resetting to the initial value.
     */
    val genreHubs: StateFlow<List<CuratedCategory>> =
        combine(
            store.prefs,
            store.curatedRegionFlow,
            store.curatedTileOrderFlow(HubSection.GENRES),
        ) { _, _, _ -> DefaultHubs.curatedGenres }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L, Long.MAX_VALUE), DefaultHubs.curatedGenres)

    /**
     * Names are localized at emission time, so they follow catalog.keywordNames and genreNames as
     * they stand when a settings flow emits. The initial value is localized once at construction.
     */
    val franchiseHubs: StateFlow<List<CuratedCategory>> =
        combine(
            store.prefs,
            store.curatedRegionFlow,
            store.curatedTileOrderFlow(HubSection.FRANCHISES),
        ) { _, _, _ -> DefaultHubs.franchises }
            .map { localizeFranchises(it) }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(60000L, Long.MAX_VALUE),
                localizeFranchises(DefaultHubs.franchises),
            )

    /**
     * Gets a fresh empty set each time registerHub runs for an id; trimHubs removes it on
     * eviction.
     */
    val pendingHubs = LinkedHashMap<String, MutableSet<String>>()

    /**
     * Six rows, each alternating between movie-only and series-only. The top-rated rows carry vote
     * floors of 300 for movies and 100 for series, and the recent rows pass a null sort through to
     * discovery.
     */
    private val movieHubs = arrayOf(
        HubRow(R.string.hub_movies_popular, "popularity.desc", null, true, false),
        HubRow(R.string.hub_series_popular, "popularity.desc", null, false, true),
        HubRow(R.string.hub_movies_top, "vote_average.desc", minMovieVotes, true, false),
        HubRow(R.string.hub_series_top, "vote_average.desc", minSeriesVotes, false, true),
        HubRow(R.string.hub_movies_recent, null, null, true, false),
        HubRow(R.string.hub_series_recent, null, null, false, true)
    ).asList()

    /**
     * Three rows covering both types at once; the top-rated row applies the movie floor of 300 to
     * series too.
     */
    private val commonHubs = arrayOf(
        HubRow(R.string.hub_popular, "popularity.desc", null, true, true),
        HubRow(R.string.hub_top_rated, "vote_average.desc", minMovieVotes, true, true),
        HubRow(R.string.hub_recent, null, null, true, true)
    ).asList()

    /**
     * Per category id, the rows of an added section: one placeholder row until the load completes,
     * then one row per default hub.
     */
    val sectionState = MutableStateFlow<Map<String, List<AddSection>>>(emptyMap())
    /**
     * Items per row key "<id>#r<index>", pruned by the "<id>#" prefix when addSection evicts a
     * section.
     */
    val sectionKeys = LinkedHashMap<String, List<CuratedItem>>()

    /**
     * Same combine as providerHubs, over the section map and with the collector in its other mode.
     */
    @Suppress("UNCHECKED_CAST")
    val sectionHubs: StateFlow<Map<String, List<AddSection>>> =
        combine(sectionState, groupVariants, GlobalSearchCollector(this, null, 0) as suspend (Map<String, List<AddSection>>, Boolean) -> Map<String, List<AddSection>>)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L, Long.MAX_VALUE), emptyMap())

    // Limits how many hub loads run at the same time.
    val loadPermits = Semaphore(2)

    // Drops hidden franchises and replaces their names with the catalog's localized ones.
    private fun localizeFranchises(categories: List<CuratedCategory>): List<CuratedCategory> =
        categories.filter { !it.defaultHidden }.map { category ->
            val keywordId = category.keywordId
            // A keyword id takes precedence. If its name is missing, the category keeps its own
            // name without trying the genre id, and only genre names are checked for being empty.
            val name = if (keywordId != null) {
                catalog.keywordNames[keywordId]
            } else {
                category.movieTmdbId?.let { genreId ->
                    catalog.genreNames[genreId]?.takeUnless { it.isEmpty() }
                }
            }
            // Without a resolved name the category is returned unchanged.
            if (name != null) category.copy(name = name) else category
        }

    /**
     * Suspends until the setting flow emits. A null or false value selects the three combined
     * rows, true the six per-type rows.
     */
    suspend fun resolveDefaultHubs(): List<HubRow> = if ((store.hubSeparateTypesFlow.first() == true)) movieHubs else commonHubs

    suspend fun buildMovieHubs(results: List<MediaItem>): List<CuratedItem> {
        // With a portal account active (isPremiumActive), raw TMDB results are shown without local matching, and results
        // lacking any title are dropped.
        if (remote.isPremiumActive()) {
            // mapNotNull drops results whose title and original title are both blank or null.
            return results.mapNotNull { generation(it, true) }
        }
        // matchMovies can pair one result with several local movies, so one result may give
        // several items keyed "m_" plus the stream id. The result's poster wins over the local
        // icon.
        val items = matchMovies(results).map { (result, movie) ->
            CuratedItem(
                id = "m_" + movie.streamId,
                title = movie.name ?: "",
                isMovie = true,
                posterUrl = result.posterPath ?: movie.streamIcon,
                releaseDate = result.releaseDate,
                movie = movie,
                sourceTmdbId = result.id,
            )
        }
        // Unmatched results are appended after the matched ones only when a portal account is in use.
        if (!remote.hasSubscriptionFlag()) return items
        // Matched items come first, then the unmatched results as plain items.
        return createsCycle(results, items, true)
    }

    suspend fun buildSeriesHubs(results: List<MediaItem>): List<CuratedItem> {
        if (remote.isPremiumActive()) {
            // Same premium shortcut as for movies, building series-typed plain items.
            return results.mapNotNull { generation(it, false) }
        }
        val items = matchSeries(results).map { (result, series) ->
            CuratedItem(
                id = "s_" + series.seriesId,
                title = series.name ?: "",
                isMovie = false,
                posterUrl = result.posterPath ?: series.cover,
                releaseDate = result.releaseDate,
                series = series,
                sourceTmdbId = result.id,
            )
        }
        // For series the unmatched results are appended only when server.hasStalkerAccount is
        // true.
        if (!server.hasStalkerAccount()) return items
        return createsCycle(results, items, false)
    }

    /**
     * Adding an id already present is a no-op. The loop retries a compare-and-set until its
     * snapshot-based update wins against concurrent writers.
     */
    fun addSection(category: CuratedCategory) {
        if (sectionState.value.containsKey(category.id)) return
        while (true) {
            val cur = sectionState.value
            // At 4 sections the oldest are removed until 3 remain, so the map never exceeds 4. For
            // example, with A, B, C, D present, adding E drops A and its "A#" row keys, leaving B,
            // C, D, E.
            val kept = if (cur.size >= VIEWPORT_BUDGET) {
                val trimmed = LinkedHashMap(cur)
                val queue = trimmed.keys.iterator()
                while (trimmed.size >= VIEWPORT_BUDGET && queue.hasNext()) {
                    val headId = queue.next()
                    queue.remove()
                    sectionKeys.keys.removeAll { it.startsWith("$headId#") }
                    rowVariants.keys.removeAll { it.startsWith("$headId#") }
                }
                trimmed
            } else cur
            // Publishes a single empty hub_popular row with its third argument true, which the
            // launched load replaces.
            val next = kept + (category.id to listOf(AddSection(R.string.hub_popular, emptyList<CuratedItem>(), true)))
            if (sectionState.compareAndSet(cur, next)) break
        }
        // Rows load one after another inside mapIndexed, each holding one of the two permits, so
        // two categories can load at once. Row i is stored under rowKey, e.g. "action#r2".
        viewModelScope.launch {
            val sections = resolveDefaultHubs().mapIndexed { index, row ->
                val items = loadPermits.withPermit {
                    loadHubItems(category, row.sortBy, row.minVotes, row.typeMovie, row.typeSeries)
                }
                sectionKeys[rowKey(index, category.id)] = items
                AddSection(row.titleRes, items, false)
            }
            // A section evicted while loading stays evicted, because the result is written only if
            // its id is still in the map.
            sectionState.update { current ->
                if (category.id in current) current + (category.id to sections) else current
            }
        }
    }

    /**
     * Same pattern as addSection with a budget of 12. The hub is loaded under its own id, with no
     * sort and no vote floor.
     */
    fun registerHub(category: CuratedCategory) {
        if (category.id in pinnedHubs.value) return
        while (true) {
            val current = pinnedHubs.value
            val trimmed = trimHubs(current)
            val seed = RenderPlaceholder(true)
            if (pinnedHubs.compareAndSet(current, trimmed + (category.id to seed))) break
        }
        pendingHubs[category.id] = LinkedHashSet()
        launchHubLoad(category, category.id, null)
    }

    /**
     * Below 12 entries the map is returned as is. Otherwise the oldest are removed until 11
     * remain, so adding one keeps at most 12, and each removed id's items, pending set and cached
     * variants go with it.
     */
    fun trimHubs(current: Map<String, RenderPlaceholder>): Map<String, RenderPlaceholder> {
        if (current.size < HUB_VIEWPORT_BUDGET) return current
        val pruned = current.toMutableMap()
        val queue = pruned.keys.iterator()
        while (pruned.size >= HUB_VIEWPORT_BUDGET && queue.hasNext()) {
            val id = queue.next()
            queue.remove()
            hubItems.remove(id)
            pendingHubs.remove(id)
            hubVariants.remove(id)
        }
        return pruned
    }

    suspend fun loadHubItems(
        category: CuratedCategory,
        sortBy: String?,
        minVotes: Int?,
        includeMovies: Boolean,
        includeSeries: Boolean,
    ): List<CuratedItem> {
        // Provider categories filter discovery by watch providers only; the others filter by genre
        // and keyword ids.
        val isProvider = category.source == MediaSource.PROVIDER
        val regions = catalog.regions()
        // Uses the first catalog region, or "US" when there is none.
        val region = (if (regions.isEmpty()) listOf("US") else regions).firstOrNull() ?: "US"
        val movieResults = ArrayList<MediaItem>()
        val seriesResults = ArrayList<MediaItem>()

        // Movies are fetched only for providers or categories with a movie genre id, so a category
        // with only a keyword id and no movie genre id gets no movies.
        if (includeMovies && (isProvider || category.movieTmdbId != null)) {
            // The filter is built from the provider aliases when present, otherwise the category's
            // stored providerQuery is used as is; the third argument is false here and true for
            // series.
            val providers = if (isProvider) {
                category.providerAliases?.let {
                    catalog.buildProviderFilter(it, category.providerExact, false, region)
                } ?: category.providerQuery
            } else null
            // Pages 1, 2 and 3 are fetched in turn and appended in page order.
            for (page in 1 until 4) {
                movieResults.addAll(
                    catalog.discoverMovies(
                        genreId = if (isProvider) null else category.movieTmdbId,
                        keywords = if (isProvider) null else category.keywordId,
                        providers = providers,
                        region = region,
                        page = page,
                        sortBy = sortBy,
                        minVotes = minVotes,
                    )
                )
            }
        }

        // Mirrors the movie branch, using the series genre id.
        if (includeSeries && (isProvider || category.seriesTmdbId != null)) {
            val providers = if (isProvider) {
                category.providerAliases?.let {
                    catalog.buildProviderFilter(it, category.providerExact, true, region)
                } ?: category.providerQuery
            } else null
            for (page in 1 until 4) {
                seriesResults.addAll(
                    catalog.discoverSeries(
                        genreId = if (isProvider) null else category.seriesTmdbId,
                        keywords = if (isProvider) null else category.keywordId,
                        providers = providers,
                        region = region,
                        page = page,
                        sortBy = sortBy,
                        minVotes = minVotes,
                    )
                )
            }
        }

        // Both lists are built before merging, so each pays its own local matching lookups.
        val movies = buildMovieHubs(movieResults)
        val series = buildSeriesHubs(seriesResults)

        // Interleave movies and series, skipping ids already taken.
        val seen = LinkedHashSet<String>()
        val merged = ArrayList<CuratedItem>()
        // Produces m0, s0, m1, s1 and so on, and the longer list continues alone once the shorter
        // one runs out.
        for (i in 0 until maxOf(movies.size, series.size)) {
            val movie = movies.getOrNull(i)
            if (movie != null && seen.add(movie.uiKey)) merged.add(movie)
            val show = series.getOrNull(i)
            if (show != null && seen.add(show.uiKey)) merged.add(show)
        }
        // Caps the row at 18. With 30 movies and 5 series, that gives five pairs followed by
        // movies m5 through m12.
        return merged.take(18)
    }

    /**
     * Loads with no sort and both types, stores the raw items, and publishes them only if the hub
     * is still pinned.
     */
    fun launchHubLoad(category: CuratedCategory, id: String, minVotes: Int?) {
        viewModelScope.launch {
            val items = loadPermits.withPermit { loadHubItems(category, null, minVotes, true, true) }
            hubItems[id] = items
            pinnedHubs.update { current ->
                if (id in current) current + (id to RenderPlaceholder(false, items)) else current
            }
        }
    }

    // Pairs each result with local movies, first by TMDB id, then by title and release year.
    suspend fun matchMovies(results: List<MediaItem>): List<Pair<MediaItem, Movie>> {
        // Empty input makes no repository calls.
        if (results.isEmpty()) return emptyList()
        val byTmdbId = LinkedHashMap<Int?, MutableList<Movie>>()
        // Local movies are grouped by their parsed TMDB id. An id that fails to parse lands under
        // the null key, which the found set ignores.
        for (movie in remote.findByTmdbIds(results.map { it.id })) {
            byTmdbId.getOrPut(movie.tmdbId?.toIntOrNull()) { ArrayList() }.add(movie)
        }
        val found = byTmdbId.keys.filterNotNull().toSet()
        // Results with no TMDB id match fall back to title matching.
        val missing = results.filter { it.id !in found }
        var byTitle: Map<Int, List<Movie>> = emptyMap()
        if (missing.isNotEmpty()) {
            // Each query holds the non-blank title and original title; results that have neither
            // are not queried.
            val queries = missing
                .associate { it.id to listOfNotNull(it.title, it.originalTitle).filterNot { title -> title.isBlank() } }
                .filterValues { it.isNotEmpty() }
            if (queries.isNotEmpty()) {
                val matches = remote.loadByIds(queries)
                val candidates = matches.idsByKey
                val moviesById = matches.moviesById
                val releaseDates = missing.associate { it.id to it.releaseDate }
                // The wanted year is the first 19xx or 20xx found in the release date, e.g. 2014
                // from "2014-05-02". A candidate is dropped when the year in its name differs, or
                // when isBeforeMonth holds for its added timestamp against that date.
                byTitle = candidates.mapValues { (id, ids) ->
                    val date = releaseDates[id]
                    val wantedYear = if (date != null) {
                        Regex("(?:19|20)\\d{2}").find(date)?.value?.toIntOrNull()
                    } else null
                    ids.mapNotNull { moviesById[it] }.filterNot { movie ->
                        val year = ReleaseDates.extractYear(movie.name)
                        (wantedYear != null && year != null && year != wantedYear) ||
                            ReleaseDates.isBeforeMonth(movie.addedTimestamp, date)
                    }
                }
            }
        }
        // Keeps the order of results. A TMDB-id match takes precedence over title matches, and
        // each matched movie yields its own pair.
        return results.flatMap { result ->
            val movies = byTmdbId[result.id] ?: byTitle[result.id] ?: emptyList()
            movies.map { result to it }
        }
    }

    // Pairs each result with local series, first by TMDB id, then by title and release year.
    suspend fun matchSeries(results: List<MediaItem>): List<Pair<MediaItem, Series>> {
        // Same flow as matchMovies, over the series repository.
        if (results.isEmpty()) return emptyList()
        val byTmdbId = LinkedHashMap<Int?, MutableList<Series>>()
        for (series in server.findByTmdbIds(results.map { it.id })) {
            byTmdbId.getOrPut(series.tmdbId?.toIntOrNull()) { ArrayList() }.add(series)
        }
        val found = byTmdbId.keys.filterNotNull().toSet()
        val missing = results.filter { it.id !in found }
        var byTitle: Map<Int, List<Series>> = emptyMap()
        if (missing.isNotEmpty()) {
            val queries = missing
                .associate { it.id to listOfNotNull(it.title, it.originalTitle).filterNot { title -> title.isBlank() } }
                .filterValues { it.isNotEmpty() }
            if (queries.isNotEmpty()) {
                val matches = server.findMatches(queries)
                val candidates = matches.matchesByKey
                val seriesById = matches.seriesById
                val releaseDates = missing.associate { it.id to it.releaseDate }
                byTitle = candidates.mapValues { (id, ids) ->
                    val date = releaseDates[id]
                    val wantedYear = if (date != null) {
                        Regex("(?:19|20)\\d{2}").find(date)?.value?.toIntOrNull()
                    } else null
                    // Same rule as for movies, written as a keep condition. The year comes from
                    // releaseDate, falling back to the name.
                    ids.mapNotNull { seriesById[it] }.filter { series ->
                        val year = ReleaseDates.extractYear(series.releaseDate)
                            ?: ReleaseDates.extractYear(series.name)
                        (wantedYear == null || year == null || year == wantedYear) &&
                            !ReleaseDates.isBeforeMonth(series.modifiedTimestamp, date)
                    }
                }
            }
        }
        // Same ordering and precedence as for movies.
        return results.flatMap { result ->
            val series = byTmdbId[result.id] ?: byTitle[result.id] ?: emptyList()
            series.map { result to it }
        }
    }

    /**
     * Returns the stream id paired with the match's second value, or the fallback id paired with
     * -1L when only an id is found. Returns null without a source TMDB id or with no match.
     */
    suspend fun resolveProviderId(item: CuratedItem): Pair<Int, Long>? {
        val tmdbId = item.sourceTmdbId ?: return null
        val match = remote.findMatch(tmdbId, titleVariants(item))
        if (match != null) {
            return match.first.streamId to match.second
        }
        val id = remote.findMatchId(tmdbId, titleVariants(item)) ?: return null
        return id to -1L
    }

    /**
     * The fallback lookup runs on server.dispatcher via withContext, unlike the movie path.
     */
    suspend fun resolveSeriesId(item: CuratedItem): Pair<Int, Long>? {
        val tmdbId = item.sourceTmdbId ?: return null
        val match = server.findMatch(tmdbId, titleVariants(item))
        if (match != null) {
            return match.first.seriesId to match.second
        }
        val titles = titleVariants(item)
        val id = withContext(server.dispatcher) { server.findMatchId(tmdbId, titles) } ?: return null
        return id to -1L
    }

    companion object {
        /**
         * Vote floors passed to discovery by the top-rated rows.
         */
        private const val minMovieVotes = 300
        private const val minSeriesVotes = 100
        /**
         * Section budget for addSection; HUB_VIEWPORT_BUDGET is the budget for pinned hubs in
         * trimHubs.
         */
        private const val VIEWPORT_BUDGET = 4
        private const val HUB_VIEWPORT_BUDGET = 12

        // Appends results that have no local match yet as plain TMDB items.
        fun createsCycle(results: List<MediaItem>, items: List<CuratedItem>, isMovie: Boolean): List<CuratedItem> {
            // Matched items come first. Any result whose TMDB id no item carries is appended as a
            // plain item, skipping those without a usable title.
            val matchedIds = items.mapNotNull { it.sourceTmdbId }.toSet()
            val extra = results.filter { it.id !in matchedIds }.mapNotNull { generation(it, isMovie) }
            return items + extra
        }

        /** The key of a hub loaded with a vote threshold (MediaSuspendTask case 5): 300 for "action" gives "action#v300". */
        @JvmStatic
        fun buildRevisionKey(minVotes: Int, id: String): String = "$id#v$minVotes"

        /**
         * Index 0 for "drama" gives "drama#r0", which addSection's eviction removes by the
         * "drama#" prefix.
         */
        fun rowKey(index: Int, id: String): String = "$id#r$index"

        // A service without a logo is shown by its name. Its aliases are lower-case names, so they are compared with
        // TMDB's provider names regardless of case (buildProviderFilter's flag, the category's providerExact).
        fun revokeEdges(provider: QueryPlanNode, providerIds: String?): CuratedCategory = CuratedCategory(
            provider.key,
            provider.name,
            MediaSource.PROVIDER, null, null,
            provider.logoRes, false,
            provider.logoRes == null, null,
            providerIds,
            provider.aliases,
            true, false, false, null, null, null, null,
        )

        /**
         * The title comes first. The original title is added only when non-blank and different
         * from the title, so two blank titles give an empty list.
         */
        fun titleVariants(item: CuratedItem): List<String> {
            val title = item.title
            val original = item.sourceOriginalTitle
            return listOfNotNull(
                if (title.isBlank()) null else title,
                if (original != null && !original.isBlank() && original != item.title) original else null,
            )
        }

        /**
         * The title falls back to the original title, and the result is null when both are blank
         * or null. The id prefix "tm_" or "ts_" keeps plain items apart from matched "m_"/"s_"
         * items; result 550 as a movie gives "tm_550".
         */
        fun generation(result: MediaItem, isMovie: Boolean): CuratedItem? {
            val title = result.title?.takeUnless { it.isBlank() }
                ?: result.originalTitle?.takeUnless { it.isBlank() }
                ?: return null
            return CuratedItem(
                id = (if (isMovie) "tm_" else "ts_") + result.id,
                title = title,
                isMovie = isMovie,
                posterUrl = result.posterPath,
                releaseDate = result.releaseDate,
                sourceTmdbId = result.id,
                backdrop = result.backdropUrl,
                originalTitle = result.originalTitle,
            )
        }
    }
}
