/*
 * Maps a person's movie and TV credits to local library entries and answers version and best-match
 * queries for single credits. refreshMaps fills groupIndex and rankIndex (matched id to local ids)
 * and the first-title maps, and isCached and the version lookups read them. Each lookup takes a
 * credit's titles from localEntries, then calls repository for movies or remoteSource for series.
 * pageFlow and rankFlow re-emit id sets when settings or callCenter.updates change. localEntries
 * and refreshMaps must be filled first: before that, lookups send empty name lists and skip the
 * grouped step.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import kotlin.Unit
import androidx.lifecycle.ViewModel as CloseableViewModel

/**
 * Movie queries go through repository and series queries go through remoteSource; settings and
 * callCenter feed only the id flows and sync.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RecordLookup2(
    val scope: TitleRepository,
    val repository: FlowController,
    val remoteSource: MediaRepository,
    settings: SettingsService,
    callCenter: Call_center
) : CloseableViewModel() {

    /**
     * Read only by refreshMaps, where a demo person id selects the demo mapping.
     */
    var personId: Int? = null

    val sync: suspend () -> Unit = { callCenter.sync() }

    /**
     * flatMapLatest drops the previous movieIds collection on each settings emission; combine
     * re-emits the latest ids whenever updates emits, ignoring its value. Nothing passes until
     * both flows have emitted once, so the value stays emptySet. The upstream stays active for 5
     * seconds after the last subscriber leaves.
     */
    val pageFlow = settings.observeSettings()
        .flatMapLatest { callCenter.movieIds(it) }
        .combine(callCenter.updates) { ids, _ -> ids }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())

    /**
     * Same pipeline as pageFlow, but built from seriesIds.
     */
    val rankFlow = settings.observeSettings()
        .flatMapLatest { callCenter.seriesIds(it) }
        .combine(callCenter.updates) { ids, _ -> ids }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())

    /**
     * Filled by refreshMaps: parsed movie tmdbId to the first title seen for it.
     */
    val loadingState = MutableStateFlow<Map<Int, String>>(emptyMap())

    /**
     * Filled by refreshMaps: parsed series tmdbId to the first title seen for it.
     */
    val resultState = MutableStateFlow<Map<Int, String>>(emptyMap())

    val selectedItem = MutableStateFlow(SelectionUiState())
    val selectedItemState: StateFlow<SelectionUiState> = selectedItem

    /**
     * While true, isCached reports every credit as cached.
     */
    val flagState = MutableStateFlow(false)
    val flagStateView: StateFlow<Boolean> = flagState

    /**
     * Parsed tmdbId, or a credit id added by title matching, to local movie ids; refreshMaps
     * replaces the whole map.
     */
    val groupIndex = MutableStateFlow<Map<Int, List<Int>>>(emptyMap())
    val rankIndex = MutableStateFlow<Map<Int, List<Int>>>(emptyMap())


    /**
     * Source of credit titles for every lookup; a credit not found here yields an empty name list.
     */
    val localEntries = MutableStateFlow<List<TmdbPersonCreditItem>>(emptyList())




    /**
     * Tries three sources in order and returns a list only when it holds more than one version.
     * Example: groupIndex maps the id to [12, 31]; if both movies pass the library filter, two
     * MovieVersions come back, highest resolution first.
     */
    suspend fun loadRankedEntries(tmdbId: Int): List<MovieVersion>? {

        val watchItem = localEntries.value
            .firstOrNull { it.id == tmdbId && it.isMovie }
        // Blank titles are dropped. The original title, else the original name, is not compared
        // with the title, so the same name can appear twice.
        val queryNames = watchItem?.let { item ->
            listOfNotNull(item.title.takeIf { !it.isBlank() },
                (item.originalTitle ?: item.originalName).takeIf { !it.isNullOrBlank() })
        } ?: emptyList()

        val directResult = repository.findVersions(tmdbId, queryNames)
        // A single version or null counts as no versions, so the next source is tried.
        if (directResult != null && directResult.size > 1) {
            return directResult
        }

        // The filter, loaded with a null argument, applies only to the grouped step.
        val libraryFilter = repository.loadLibraryFilter(null)

        // Local movies grouped under the same TMDB id
        val crossMovieIds = groupIndex.value[tmdbId]
        if (crossMovieIds != null && crossMovieIds.size > 1) {
            val movies = crossMovieIds.mapNotNull { movieId ->
                repository.getMovie(movieId, null)
            }.filter { libraryFilter.accepts(it.title, it.id) }
            if (movies.size > 1) {
                // Labels are loaded once per call; getValue requires every movie's fileId to be a
                // key, otherwise it throws.
                val labels = repository.fileIndex.loadLabels()
                // sortedWith is stable, so movies with equal resolution keep the order of
                // crossMovieIds.
                return movies.map { movie ->
                    MovieVersion(
                        movie,
                        ReleaseNameParser.parse(movie.fileName, null).resolution,
                        ReleaseNameParser.parse(movie.fileName, null).releaseGroup,
                        ReleaseNameParser.parse(movie.fileName, null).source,
                        labels.getValue(movie.fileId)
                    )
                }.sortedWith(compareByDescending { it.resolution })
            }
        }

        val fallback = repository.findByTmdbId(tmdbId, true)
        return if (fallback.size > 1) fallback else null
    }


    /**
     * Names hold the title and the original title only when it differs; the result keeps the
     * matched item's id and the Long from findBestMatch.
     */
    suspend fun findFirstMatch(mediaId: Int): Pair<Int, Long>? {

        val item = localEntries.value
            .firstOrNull { it.id == mediaId && it.isMovie }
        val names = listOfNotNull(
            item?.title.takeIf { !it.isNullOrBlank() },
            item?.originalTitle.takeIf { !it.isNullOrBlank() && it != item?.title },

        )

        return repository.findBestMatch(mediaId, names)
            ?.let { Pair(it.first.id, it.second) }
    }

    /**
     * Series counterpart of findFirstMatch; it uses originalName and queries remoteSource.
     */
    suspend fun findFirstRankedMatch(parentId: Int): Pair<Int, Long>? {

        val item = localEntries.value.find { it.id == parentId && it.isTv }
        val names = listOfNotNull(
            item?.title.takeIf { !it.isNullOrBlank() },
            item?.originalName.takeIf { !it.isNullOrBlank() && it != item?.title },
        )

        return remoteSource.findBestMatch(parentId, names)
            ?.let { Pair(it.first.id, it.second) }
    }

    /**
     * Series counterpart of loadRankedEntries. Its grouped step applies no library filter, and
     * names prefer originalName over originalTitle.
     */
    suspend fun loadEntries(parentId: Int): List<SeriesVersion>? {

        val item = localEntries.value
            .firstOrNull { it.id == parentId && it.isTv }
        val names = listOfNotNull(
            item?.title.takeIf { !it.isNullOrBlank() },
            (item?.originalName ?: item?.originalTitle).takeIf { !it.isNullOrBlank() },
        )

        val directResult = remoteSource.findVersions(parentId, names)
        if (directResult != null && directResult.size > 1) {
            return directResult
        }


        // Local series grouped under the same TMDB id
        val crossSeriesIds = rankIndex.value[parentId]
        if (crossSeriesIds != null && crossSeriesIds.size > 1) {
            val series = crossSeriesIds.mapNotNull { seriesId ->
                remoteSource.getSeries(seriesId, null)
            }
            if (series.size > 1) {
                val labels = remoteSource.fileIndex.loadLabels()
                return series.map { entry ->
                    SeriesVersion(
                        entry,
                        ReleaseNameParser.parse(entry.fileName, null).resolution,
                        ReleaseNameParser.parse(entry.fileName, null).releaseGroup,
                        ReleaseNameParser.parse(entry.fileName, null).source,
                        labels.getValue(entry.fileId)
                    )
                }.sortedWith(compareByDescending { it.resolution })
            }
        }

        val fallback = remoteSource.findByTmdbId(parentId, true)
        return if (fallback.size > 1) fallback else null
    }


    /**
     * Same name rule as findFirstMatch; the result from repository.lookupByName is returned
     * untyped.
     */
    suspend fun lookupByName(mediaId: Int): Any? {

        val item = localEntries.value
            .firstOrNull { it.id == mediaId && it.isMovie }
        val names = listOfNotNull(
            item?.title.takeIf { !it.isNullOrBlank() },
            item?.originalTitle.takeIf { !it.isNullOrBlank() && it != item?.title },
        )

        return repository.lookupByName(mediaId, names)
    }

    /**
     * Runs queryByName on remoteSource.dispatcher and suspends until it finishes.
     */
    suspend fun observeItems(parentId: Int): Any? {

        val item = localEntries.value.find { it.id == parentId && it.isTv }
        val names = listOfNotNull(
            item?.title.takeIf { !it.isNullOrBlank() },
            item?.originalName.takeIf { !it.isNullOrBlank() && it != item?.title },
        )

        return withContext(remoteSource.dispatcher) {
            remoteSource.queryByName(parentId, names)
        }
    }

    /**
     * Without the flag, a credit counts as cached if its id is a key in the index for its kind; a
     * TV credit with id 5 and rankIndex keys {5} gives true.
     */
    fun isCached(item: TmdbPersonCreditItem): Boolean {
        return if (item.isTv) {
            if (flagStateView.value) true else rankIndex.value.containsKey(item.id)
        } else {
            if (flagStateView.value) true else groupIndex.value.containsKey(item.id)
        }
    }

    /**
     * All four maps are built locally and published together at the end. If an exception other
     * than cancellation occurs, nothing is assigned and the previous maps stay.
     */
    suspend fun refreshMaps(
        movies: ArrayList<TmdbPersonCreditItem>,
        tvShows: ArrayList<TmdbPersonCreditItem>
    ) {
        try {
            val currentPersonId = personId
            if (currentPersonId != null && DemoContent.isDemoPerson(currentPersonId)) {
                // Demo credits map onto themselves
                val demoMap = LinkedHashMap<Int, List<Int>>()
                for (credit in movies) {
                    // Only credits whose ids fall in the fixed demo set get an entry, each mapping
                    // to a one-element list of itself.
                    if (credit.id !in 980001..980008 && credit.id !in listOf(980010, 980011, 980012)) {
                        continue
                    }
                    demoMap[credit.id] = mutableListOf(credit.id)
                }
                // The demo path clears the series map and leaves both name maps unchanged.
                groupIndex.value = demoMap
                rankIndex.value = emptyMap()
                demoMap.size
                return
            }

            val movieIds = movies.map { it.id }
            val newRankedMap = mutableMapOf<Int, MutableList<Int>>()
            val newRankedOriginalName = mutableMapOf<Int, String>()
            // The fetch is skipped when there are no credit ids.
            if (movieIds.isNotEmpty()) {
                repository
                    .fetchNumbered(movieIds).forEach { movie ->
                        val numberTitle = movie.tmdbId?.toIntOrNull() ?: return@forEach
                        newRankedMap[numberTitle]?.add(movie.id)
                            ?: run { newRankedMap[numberTitle] = mutableListOf(movie.id) }
                        // putIfAbsent keeps the first title seen for each id.
                        movie.title?.let { originalName ->
                            newRankedOriginalName.putIfAbsent(numberTitle, originalName)
                        }
                    }
            }

            val seriesIds = tvShows.map { it.id }
            val newLoadingStates = mutableMapOf<Int, MutableList<Int>>()
            val newMovieNames = mutableMapOf<Int, String>()
            if (seriesIds.isNotEmpty()) {
                remoteSource
                    .fetchNumbered(seriesIds)
                    .forEach { series ->
                        val numberTitle = series.tmdbId?.toIntOrNull() ?: return@forEach
                        newLoadingStates[numberTitle]?.add(series.id)
                            ?: run { newLoadingStates[numberTitle] = mutableListOf(series.id) }
                        series.title?.let { name ->
                            newMovieNames.putIfAbsent(numberTitle, name)
                        }
                    }
            }

            // Credits without a TMDB id match are looked up by their titles
            val stillMissing = movies.filter { !newRankedMap.containsKey(it.id) }
            // Runs only when title matching is enabled. Credits with no non-blank name are left
            // out, and matched ids are appended to any list already under that credit id.
            if (stillMissing.isNotEmpty() && repository.isTitleMatchingEnabled()) {
                val titleQueries = stillMissing.mapNotNull { credit ->
                    val title = credit.title.takeIf { !it.isBlank() }
                    val otherTitle = (credit.originalTitle ?: credit.originalName)
                        .takeIf { !it.isNullOrBlank() && it != title }
                    val names = listOfNotNull(title, otherTitle)
                    if (names.isEmpty()) null else credit.id to names
                }.toMap()
                for ((creditId, ids) in repository.matchByTitles(titleQueries).matches) {
                    newRankedMap.getOrPut(creditId) { mutableListOf() }.addAll(ids)
                }
            }

            // Series counterpart of the movie title matching, preferring originalName over
            // originalTitle.
            val stillMissingSeries = tvShows.filter { !newLoadingStates.containsKey(it.id) }
            if (stillMissingSeries.isNotEmpty() && remoteSource.isTitleMatchingEnabled()) {
                val titleQueries = stillMissingSeries.mapNotNull { credit ->
                    val title = credit.title.takeIf { !it.isBlank() }
                    val otherTitle = (credit.originalName ?: credit.originalTitle)
                        .takeIf { !it.isNullOrBlank() && it != title }
                    val names = listOfNotNull(title, otherTitle)
                    if (names.isEmpty()) null else credit.id to names
                }.toMap()
                for ((creditId, ids) in remoteSource.matchByTitles(titleQueries).matches) {
                    newLoadingStates.getOrPut(creditId) { mutableListOf() }.addAll(ids)
                }
            }

            groupIndex.value = newRankedMap
            rankIndex.value = newLoadingStates
            loadingState.value = newRankedOriginalName
            resultState.value = newMovieNames
            newRankedMap.size
            newLoadingStates.size


        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine can stop; any other exception is
            // swallowed.
            if (e is CancellationException) throw e
            e.message
        }
    }

}
