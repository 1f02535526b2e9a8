/*
 * Loads the next batch of search results for one page key and appends it to the repository's
 * shared page-state map. Collection requests fetch every listed collection at once and write a
 * final page with no more to load. All other requests fetch discover pages in rounds, per region
 * for provider requests, until a round yields an unseen result or the last region runs out. The
 * per-key seen-id set and the saved page counters and region index carry over between calls, so
 * each call resumes where the previous one stopped.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.Unit
import app.core.SearchCategory as CategoryType

/**
 * Loads the next batch of results for [key] and appends it to the repository's page state.
 * Results already seen for [key] are skipped.
 */
internal class SearchPageCoroutine(
    private val index: Int?,
    private val repository: SearchRepository2,
    private val key: String,
    private val request: CuratedCategory,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The filter is null when no index is given or the index is past the end of the list, and
        // then both result kinds are fetched with no language or year.
        val filter = if (index != null) repository.loadFilters().getOrNull(index) else null
        val includePrimary = filter?.includePrimary ?: true
        val includeSecondary = filter?.includeSecondary ?: true
        val state = repository.pageStates.value[key] ?: SearchPageState()
        // The set is kept per key across calls, and seen.add returns false for ids already
        // present, so filtering with it drops repeats and records new ids in the same step.
        val seen = repository.seenIds.getOrPut(key) { LinkedHashSet() }

        if (request.type == CategoryType.COLLECTION) {
            // A null primaryId is dropped, so only the collectionIds are loaded in that case.
            val ids = listOfNotNull(request.primaryId) + (request.collectionIds ?: emptyList())
            val collected = buildList {
                for (id in ids) {
                    val api = repository.api
                    addAll(withContext(api.dispatcher) { api.loadCollection(id) })
                }
            }
            val results = repository.mapPrimaryResults(collected)
                .sortedWith(compareBy { it.id })
                .filter { seen.add(it.id) }
            // This replaces the stored items for the key rather than appending to them, and
            // hasMore = false stops further paging.
            repository.pageStates.update { states ->
                states + (key to SearchPageState(false, results, hasMore = false))
            }
            return
        }

        val includeAdult = repository.settings.includeAdult.first()
        // A selected filter always turns adult content off
        val adultContent = if (filter != null) false else includeAdult

        val regions: List<String?> = if (request.type == CategoryType.PROVIDER) {
            val api = repository.api
            // The fallback guarantees at least one region, so the region index range used below is
            // never empty.
            val available = api.regionStore.regionsFor(CatalogApi.locale(), api.language)
            if (available.isEmpty()) listOf("US") else available
        } else {
            // Non-provider requests use a single null region; the region!! calls below sit only in
            // provider branches, where regions come from the non-null list above.
            listOf(null)
        }

        // Clamping covers a stored index from a longer region list, e.g. a stored 5 with three
        // regions becomes 2.
        var regionIndex = state.regionIndex.coerceIn(0, regions.size - 1)
        var primaryPage = state.primaryPage
        var secondaryPage = state.secondaryPage
        val loaded = ArrayList<SearchResult>()
        var exhausted = false

        // A round whose results were all seen before leaves loaded empty, so another round runs on
        // the next pages.
        while (loaded.isEmpty() && !exhausted) {
            val region = regions[regionIndex]

            var primaryProviders: String? = null
            var secondaryProviders: String? = null
            if (request.type == CategoryType.PROVIDER) {
                primaryProviders = request.providerIds?.let {
                    repository.api.resolveProviders(it, request.strictProviders, false, region!!)
                } ?: request.combinedIds ?: request.primaryId?.toString()
                secondaryProviders = request.providerIds?.let {
                    repository.api.resolveProviders(it, request.strictProviders, true, region!!)
                } ?: request.combinedIds ?: request.secondaryId?.toString()
            }

            val fetchPrimary = includePrimary && (
                request.type == CategoryType.PROVIDER ||
                    request.type == CategoryType.KEYWORD ||
                    request.primaryId != null
                )
            val fetchSecondary = includeSecondary && (
                request.type == CategoryType.PROVIDER || request.secondaryId != null
                )

            // Two pages of each kind per round
            val primaryResults = buildList {
                if (fetchPrimary) {
                    // Two pages per round: with primaryPage 0 this fetches pages 1 and 2.
                    for (page in primaryPage + 1 until primaryPage + 3) {
                        val api = repository.api
                        val results = when (request.type) {
                            CategoryType.PROVIDER -> api.discoverPrimary(
                                providers = primaryProviders,
                                region = region!!,
                                page = page,
                                includeAdult = adultContent,
                                language = filter?.language,
                                year = filter?.year,
                            )
                            CategoryType.KEYWORD -> api.discoverPrimary(
                                keywords = request.keywordId?.toString(),
                                page = page,
                                includeAdult = adultContent,
                                language = filter?.language,
                                year = filter?.year,
                            )
                            else -> api.discoverPrimary(
                                genreId = request.primaryId,
                                extraFilter = request.extraFilter,
                                page = page,
                                includeAdult = adultContent,
                                language = filter?.language,
                                year = filter?.year,
                            )
                        }
                        addAll(results)
                    }
                }
            }

            val secondaryResults = buildList {
                if (fetchSecondary) {
                    for (page in secondaryPage + 1 until secondaryPage + 3) {
                        val api = repository.api
                        val results = if (request.type == CategoryType.PROVIDER) {
                            api.discoverSecondary(
                                providers = secondaryProviders,
                                region = region!!,
                                page = page,
                                includeAdult = adultContent,
                                language = filter?.language,
                                year = filter?.year,
                            )
                        } else {
                            api.discoverSecondary(
                                genreId = request.secondaryId,
                                extraFilter = request.extraFilter,
                                page = page,
                                includeAdult = adultContent,
                                language = filter?.language,
                                year = filter?.year,
                            )
                        }
                        addAll(results)
                    }
                }
            }

            val primaryItems = repository.mapPrimaryResults(primaryResults)
            val secondaryItems = repository.mapSecondaryResults(secondaryResults)
            var combined: List<SearchResult> = primaryItems + secondaryItems
            if (filter == null) {
                // Results are sorted by id only when no filter is selected; with a filter, primary
                // items stay ahead of secondary ones.
                combined = combined.sortedWith(compareBy { it.id })
            }
            loaded.addAll(combined.filter { seen.add(it.id) })

            // A counter advances only for a kind that was fetched, so a skipped kind stays at its
            // page.
            if (fetchPrimary) primaryPage += 2
            if (fetchSecondary) secondaryPage += 2

            // Move on to the next region after eight pages or when nothing came back
            if (max(primaryPage, secondaryPage) >= 8 ||
                (primaryResults.isEmpty() && secondaryResults.isEmpty())
            ) {
                // If neither kind is fetched, both result lists are empty, so every round moves to
                // the next region and the loop still ends. Otherwise, e.g. primaryPage going from
                // 6 to 8 reaches the limit and moves on.
                if (regionIndex < regions.lastIndex) {
                    regionIndex++
                    primaryPage = 0
                    secondaryPage = 0
                } else {
                    // This ends the loop even when loaded is empty, and it is saved as hasMore =
                    // false.
                    exhausted = true
                }
            }
        }

        // The current map entry is read inside update rather than the snapshot taken at the start,
        // so the new items are appended to whatever is stored now, and the counters and region
        // index are saved for the next call.
        repository.pageStates.update { states ->
            val current = states[key] ?: SearchPageState()
            states + (
                key to SearchPageState(
                    false,
                    current.items + loaded,
                    false,
                    !exhausted,
                    primaryPage,
                    secondaryPage,
                    regionIndex,
                )
                )
        }
    }
}
