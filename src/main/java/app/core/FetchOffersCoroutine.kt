package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import app.core.EpgEvent as Program

class FetchOffersCoroutine(
    private val keyword: String?,
    private val limit: Int?,
        private val viewModel: ChannelViewModel
    ) : suspend (CoroutineScope) -> Unit {
        /** The form the replay screen's channel pick launches (ActionContinuation: guide channel id, stream id, view model, no continuation). */
        constructor(keyword: String?, limit: Int?, viewModel: ChannelViewModel, completion: Continuation<*>?) : this(keyword, limit, viewModel)

        override suspend operator fun invoke(scope: CoroutineScope) {
            val noKeyword = keyword == null || keyword.isBlank()
            // The limit must be non-null, or this throws before any search state is changed.
            val hasLimit = limit!! > 0
            // With no usable keyword and no positive limit, results are cleared and nothing is
            // queried.
            if (noKeyword && !hasLimit) {
                viewModel.guideResults.value = emptyList()
                viewModel.isSearching.value = false
                return
            }
            viewModel.isSearching.value = true
            try {
            // Searches one week on either side of the shifted current time.
            val now = System.currentTimeMillis() - viewModel.timeOffset
            // 604800000 ms is 7 × 24 × 3600 × 1000, so the window spans 14 days in total.
            val lowerBound = now - 604800000L
            val upperBound = now + 604800000L
            var cachedItems: List<Program> = emptyList()
            if (!noKeyword) {
                // A failing search yields an empty list instead of propagating.
                cachedItems = runCatching {
                    viewModel.programRepository.fetchEpgEntries(keyword!!, lowerBound, upperBound)
                }.getOrDefault(emptyList())
            }
            // Keyword matches are shown first; they are replaced by the merged list only if top
            // providers are found.
            viewModel.guideResults.value = cachedItems.map {
                ForecastView(it.title, it.description, it.startTimestamp, it.stopTimestamp, ForecastView.Kind.PROVIDER, false)
            }
            if (hasLimit) {
                val providers = viewModel.providerRepository
                val topProviders: List<Any?> =
                    withContext(providers.dispatcher, TopProvidersBlock(providers, limit, null))
                if (topProviders.isNotEmpty()) {
                    viewModel.guideResults.value = mergeSearchResults(cachedItems, topProviders)
                }
            }
            } finally {
                viewModel.isSearching.value = false
            }
        }
}

/** The guide panel's programme list (the view model's programsState, which a programme start fills once), as a list. */
@Suppress("UNCHECKED_CAST")
private val ChannelViewModel.guideResults: MutableStateFlow<List<Any?>?>
    get() = programsState as MutableStateFlow<List<Any?>?>

/** The guide panel's loading flag (the view model's overlayState, which a programme start sets once to false). */
private val ChannelViewModel.isSearching: MutableStateFlow<Any?>
    get() = overlayState
