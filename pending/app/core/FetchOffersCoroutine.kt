package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class FetchOffersCoroutine(
    private val keyword: String?,
    private val limit: Int?,
        private val viewModel: ChannelViewModel
    ) {
        suspend operator fun invoke(scope: CoroutineScope) {
            val noKeyword = keyword == null || keyword.isBlank()
            // The limit must be non-null, or this throws before any search state is changed.
            val hasLimit = limit!! > 0
            // With no usable keyword and no positive limit, results are cleared and nothing is
            // queried.
            if (noKeyword && !hasLimit) {
                viewModel.searchResults.value = emptyList()
                viewModel.isSearching.value = false
                return
            }
            viewModel.isSearching.value = true
            // Searches one week on either side of the shifted current time.
            val now = System.currentTimeMillis() - viewModel.timeOffset
            // 604800000 ms is 7 × 24 × 3600 × 1000, so the window spans 14 days in total.
            val lowerBound = now - 604800000L
            val upperBound = now + 604800000L
            var cachedItems: List<Program> = emptyList()
            if (!noKeyword) {
                // A failing search yields an empty list instead of propagating.
                cachedItems = runCatching {
                    viewModel.programRepository.search(keyword!!, lowerBound, upperBound)
                }.getOrDefault(emptyList())
            }
            // Keyword matches are shown first; they are replaced by the merged list only if top
            // providers are found.
            viewModel.searchResults.value = cachedItems.map {
                SearchResultItem(it.id, it.title, it.subtitle, it.icon, SearchResultItem.Type.PROVIDER, false)
            }
            if (hasLimit) {
                val providers = viewModel.providerRepository
                val topProviders: List<Any?> =
                    withContext(providers.dispatcher, TopProvidersBlock(providers, limit, null))
                if (topProviders.isNotEmpty()) {
                    viewModel.searchResults.value = mergeSearchResults(cachedItems, topProviders)
                }
            }
            viewModel.isSearching.value = false
        }
}
