/*
 * Publishes the variant choices for a picked title into the given PageState holder. When
 * checkFirst is set and the view model reports several variants, a partial list is loaded first.
 * If that yields at most one page, grouped movies are shown as sorted VariantOption rows, or, with
 * one or no grouped movie, the callback gets the request's ids instead. Otherwise the partial list
 * is shown right away and can be replaced after a full fetch.
 */
package app.core

import kotlin.Unit
import androidx.compose.runtime.MutableState

suspend fun pageRefreshJob(
    kind: Int,
    checkFirst: Boolean,
    viewModel: VodHomeViewModel,
    request: Movie,
    uiState: CuratedItem,
    callback: (Int, Long) -> Unit,
    stateFlow: MutableState<PageState?>
) {
    val groupMovies = uiState.groupMovies

    val pages: List<Movie>?
    val hasMore: Boolean

    // Both checks must pass or no lookup runs; hasMore also needs a non-null result and
    // canFetchAll.
    if (checkFirst && viewModel.hasMultipleVariants()) {
        val variants = viewModel.loadByTitleId(request, fetchAll = false)
        pages = variants
        hasMore = variants != null && viewModel.repository.canFetchAll()
    } else {
        pages = null
        hasMore = false
    }

    val multiPages = pages
    // A single variant is treated like none, since there is nothing to pick between.
    if (multiPages == null || multiPages.size <= 1) {
        if (groupMovies.size > 1) {
            val cleanedGroupTitle = QualityParser.cleanTitle(request.nameOrUnknown)
            val computedMovies = groupMovies.map { movie ->
                val quality = QualityParser.parseReleaseInfo(movie.nameOrUnknown, null).quality
                val lang = QualityParser.parseReleaseInfo(movie.nameOrUnknown, null).language
                val codec = QualityParser.parseReleaseInfo(movie.nameOrUnknown, null).codec
                VariantOption(
                    movie = movie,
                    quality = quality,
                    language = lang,
                    codec = codec,
                    serverName = (viewModel.favoritesState.sections.value[movie.accountId] as PlaylistSectionInfo?)?.accountName
                )
            }
            // The comparator gets 10 when kind is 0 and 12 for any other kind.
            val finalMergedPages = computedMovies.sortedWith(
                SeasonOrderComparator(
                    if (kind == 0) 10 else 12
                )
            )

            // Stream id 0 and isLoading false, because no full fetch follows on this path.
            stateFlow.value = PageState(0, cleanedGroupTitle, finalMergedPages, false)
        } else {
            callback(request.streamId, request.accountId)
        }
        return
    }

    val cleanTitle = QualityParser.cleanTitle(request.nameOrUnknown)
    stateFlow.value = PageState(
        streamId = request.streamId,
        cleanTitle = cleanTitle,
        items = multiPages,
        isLoading = hasMore
    )

    if (hasMore) {
        val fullVariants = viewModel.loadByTitleId(request, fetchAll = true)
        val currentState = stateFlow.value
        // The fetch suspends, so the state may have been cleared or replaced by another stream
        // meanwhile. The longer list wins: 3 partial and 5 full gives 5, while a null or 3-item
        // full list keeps the current items.
        if (currentState != null && currentState.streamId == request.streamId) {
            stateFlow.value = currentState.copy(
                items = if (fullVariants != null && fullVariants.size > multiPages.size) fullVariants else currentState.items
            )
        }
    }
}
