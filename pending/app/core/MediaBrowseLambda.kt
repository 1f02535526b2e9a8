/*
 * Turns one upstream value of the browse screen into the flow that should be collected for it,
 * then forwards that flow's values to the given collector. The instance acts as a suspend
 * function. Each call casts the incoming value to the shape that its fixed caseIndex expects. It
 * then picks either a repository-backed flow or a constant fallback such as an empty list, set,
 * map, PagingData or null, and emits everything that flow produces. The only state is the two
 * constructor fields, so calls share nothing between them beyond the repository.
 */
package app.core

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlin.Unit

/**
 * Maps each new upstream value of the browse screen to the flow it should collect;
 * [caseIndex] selects which of the screen's inputs this instance handles.
 */
internal class MediaBrowseLambda(
    private val caseIndex: Int,
    private val repository: ProviderSource,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * The casts to generic Pair, Triple and List cannot check type arguments at runtime. A wrong
     * outer type throws here, but a wrong component type only fails later, where that component is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, data: Any?) {
        // Every caseIndex outside 0 to 16, including negative ones, falls through to the else
        // branch at the end.
        val upstream: Flow<Any?> = when (caseIndex) {
            0 -> {
                val (type, sort, sources) = data as Triple<String, SortKey, List<PlaylistSectionInfo>?>
                // Pages are produced only for the "all" type with a known source list; any other
                // type, or null sources, yields empty PagingData.
                if (sources != null && type == "all") {
                    // Sources reporting an error are dropped from the id list. For example, three
                    // sources with one in error give two ids for the paged query.
                    val ids = sources
                        .filter { !it.isError() }
                        .map { it.getAccountId() }
                    if (ids.isEmpty()) {
                        // Without a usable source the page holds a single group entry for the sources.
                        flowOf(PagingData.from(listOf(SectionGroup(sources))))
                    } else {
                        // The paged streams are queried by the usable ids only, but the wrapper
                        // still receives the full source list, including the sources in error.
                        SourcePagingFlow(repository.streams.pagedStreams(type, sort, ids), sources, 1)
                    }
                } else {
                    flowOf(PagingData.empty<Any>())
                }
            }

            1 -> {
                val query = data as String?
                when (query) {
                    // A null query and these three special keys emit the single constant -1 and
                    // never observe a count from the repository.
                    null, "favorites", "recently_added", "recent" -> flowOf(-1)
                    else -> if (CategoryKeys.isCustomGroup(query)) {
                        CountStateFlow(repository.customGroupCount, 8)
                    } else {
                        repository.streams.observeCount(query)
                    }
                }
            }

            2 -> {
                val (query, primaryOption, secondaryOption) = data as Triple<String, Boolean, Boolean>
                // Queries shorter than two characters skip the search entirely: "a" yields an
                // empty list, while "ab" starts the search block.
                if (query.length == 0 || query.length < 2) {
                    flowOf(emptyList<Any>())
                } else {
                    flow<Any?>(SearchFlowBlock(repository, query, secondaryOption, primaryOption, null, 0))
                }
            }

            3 -> {
                val (query, sources) = data as Pair<String, List<*>?>
                // Uses the same two-character threshold as case 2, but it also requires a non-null
                // source list.
                if (sources != null && query.length >= 2) {
                    flow<Any?>(SourceSearchFlowBlock(19, sources, repository, query, null))
                } else {
                    flowOf(emptyList<Any>())
                }
            }

            4 -> {
                // The source id may arrive as any Number and is widened to Long. A null position
                // emits a single null.
                val (position, sourceId) = data as Pair<Int?, Number>
                if (position != null) {
                    repository.streams.observeItem(position, sourceId.toLong())
                } else {
                    flowOf(null)
                }
            }

            // There is no null fallback here, so a null value makes the cast throw before any flow
            // is built.
            5 -> flow<Any?>(ListFlowBlock(13, data as List<*>, null, repository))

            6 -> {
                // Cases 6, 8, 9, 10, 14 and 15 share this pattern: a nullable source id, where
                // null emits an empty constant and never reaches the repository.
                val sourceId = data as Long?
                if (sourceId != null) {
                    repository.channelPreferences.observeIds(sourceId)
                } else {
                    flowOf(emptySet<Any>())
                }
            }

            7 -> {
                val sources = data as List<PlaylistSectionInfo>?
                if (sources != null && !sources.isEmpty()) {
                    // Each source gets its own category flow of "LIVE" categories, tagged with
                    // that source, and all of these are merged into one flow. A null or empty list
                    // emits null instead.
                    val flows: List<Flow<*>> = sources.map { source ->
                        SourceValueFlow(
                            repository.categories.observeCategories(source.getAccountId(), "LIVE"),
                            source,
                            4,
                        )
                    }
                    CombinedSourcesFlow(flows.toTypedArray(), 12)
                } else {
                    flowOf(null)
                }
            }

            8 -> {
                val sourceId = data as Long?
                if (sourceId == null) {
                    flowOf(emptyList<Any>())
                } else {
                    // The empty fallback here is a list, while the neighbouring id-based cases
                    // fall back to an empty set.
                    repository.categories.observeCategories(sourceId, "LIVE")
                }
            }

            9 -> {
                val sourceId = data as Long?
                if (sourceId != null) {
                    repository.categoryCounts.observe(sourceId, "LIVE")
                } else {
                    flowOf(emptySet<Any>())
                }
            }

            10 -> {
                val sourceId = data as Long?
                if (sourceId == null) {
                    flowOf(emptySet<Any>())
                } else {
                    // Cases 10, 14 and 15 read the same list-state store for one source, each
                    // under its own key: "cat_live", "live" or "live_favorites".
                    repository.listState.observeIds(sourceId, "cat_live")
                }
            }

            11 -> {
                val settings = repository.layoutSettings
                // Lists of fewer than two sources, including an empty list, use the single-source
                // layout. Two or more sources combine the multi-source settings with the shared
                // multi-source state.
                if ((data as List<*>).size < 2) {
                    settings.observeSingleSource()
                } else {
                    combine(
                        settings.observeMultiSource(),
                        repository.multiSourceState,
                        SettingsCombiner(3, null, 3),
                    )
                }
            }

            12 -> {
                val streams = repository.streams
                val request = data as BrowseRequest
                val key = request.key
                val sort = request.sort
                // Keys of the form "radio_<genre>" browse radio stations.
                val genre = if (key != null && key.startsWith("radio_")) key.removePrefix("radio_") else null
                // The branch order matters. A key such as "radio_jazz" is matched as genre "jazz"
                // before any other test. The special keys are checked before isUnavailable, and
                // only the remaining keys reach the generic category query.
                when {
                    genre != null -> repository.radio.observeStations(genre)
                    key == null -> flowOf(emptyList<Any>())
                    key == "recently_added" -> SortedListFlow(streams.observeRecentlyAdded(), sort, 2)
                    key == "recent" -> SortedListFlow(repository.recent.observeRecent(), sort, 1)
                    // Favorites are observed only when the request enables them; otherwise an
                    // empty list is emitted.
                    key == "favorites" -> if (request.favoritesEnabled) {
                        SortedListFlow(streams.observeFavorites(), sort, 0)
                    } else {
                        flowOf(emptyList<Any>())
                    }
                    CategoryKeys.isUnavailable(key) -> flowOf(emptyList<Any>())
                    else -> streams.observeCategory(CategoryKeys.typeOf(key), sort, CategoryKeys.idOf(key))
                }
            }

            13 -> {
                // This is the paged counterpart of case 12. A null key, the three special keys and
                // unavailable keys all give empty PagingData.
                val (key, sort) = data as Pair<String?, SortKey>
                val genre = if (key != null && key.startsWith("radio_")) key.removePrefix("radio_") else null
                if (key != null && key != "favorites" && key != "recently_added" && key != "recent" &&
                    !CategoryKeys.isUnavailable(key)
                ) {
                    if (genre != null) {
                        repository.radio.pagedStations(genre)
                    } else {
                        repository.streams.pagedStreams(
                            CategoryKeys.typeOf(key),
                            sort,
                            categoryId = CategoryKeys.idOf(key),
                        )
                    }
                } else {
                    flowOf(PagingData.empty<Any>())
                }
            }

            14 -> {
                val sourceId = data as Long?
                if (sourceId == null) {
                    flowOf(emptySet<Any>())
                } else {
                    repository.listState.observeIds(sourceId, "live")
                }
            }

            15 -> {
                val sourceId = data as Long?
                if (sourceId == null) {
                    flowOf(emptySet<Any>())
                } else {
                    repository.listState.observeIds(sourceId, "live_favorites")
                }
            }

            16 -> {
                val sources = data as List<PlaylistSectionInfo>?
                if (sources == null) {
                    flowOf(null)
                } else {
                    // Unlike case 7, an empty list is not filtered out, so the combine below
                    // receives an empty array of per-source flows.
                    val flows: List<Flow<*>> = sources.map { repository.streams.observeForSource(it.getAccountId()) }
                    // combine emits nothing until each of its four inputs has emitted at least
                    // once, and then emits again whenever any of them changes. The preferences
                    // cast throws if the store is not a SettingsDataStore.
                    combine(
                        CombinedSourcesFlow(flows.toTypedArray(), 10),
                        (repository.preferences as SettingsDataStore).observe(23),
                        repository.sourceFilterState,
                        repository.sourceSortState,
                        SourceSummaryCombiner(sources, null, 0),
                    )
                }
            }

            else -> {
                val sources = data as List<PlaylistSectionInfo>?
                if (sources != null && !sources.isEmpty()) {
                    // The default branch mirrors case 7, but it uses each source's stream flow,
                    // and a null or empty list falls back to an empty map.
                    val flows: List<Flow<*>> = sources.map { source ->
                        SourceValueFlow(repository.streams.observeForSource(source.getAccountId()), source, 3)
                    }
                    CombinedSourcesFlow(flows.toTypedArray(), 11)
                } else {
                    flowOf(emptyMap<Any, Any>())
                }
            }
        }
        // emitAll suspends until the chosen flow completes. Constant fallbacks finish after a
        // single value, while repository flows keep this call suspended for as long as they stay
        // active.
        collector.emitAll(upstream)
    }
}
