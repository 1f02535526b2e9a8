/*
 * Private suspend extensions on the player view model that each collect or read a flow. One
 * watches feature flag 283 and saves state as session-ending, one passes non-null player errors to
 * the failure handler on the main dispatcher, and one reruns the search filters. The rest send an
 * empty episode list or take the first value of a repository flow.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.core.LiveChannelViewModel as PlayerViewModel5

private suspend fun PlayerViewModel5.observeFlag283() {
    (featureFlags as FeatureFlags).observeFlag(283).collect { value ->
        try {
            if (value) {
                // isClosing is set before the save so the state is recorded as closing.
                isClosing = true
                saveCurrentState(isSessionEnding = true)
            }
        } catch (e: Exception) {
        }
    }
}

private suspend fun PlayerViewModel5.collectPlayerErrors() {
    try {
        // Any exception, including one from the handler, ends this collection with no report.
        playerRepository.filterState.collect { value ->
            if (value == null) return@collect
            withContext(Dispatchers.Main) {
                handleVideoLoadFailure(value, this)
            }
        }
    } catch (e: Exception) {
    }
}

private suspend fun PlayerViewModel5.observeSearch() {
    // The results value is dropped; combining only makes the search rerun whenever results change
    // too.
    combine(searchTextFlow, resultsFlow) { search, _ -> search }
        .collect { text ->
            matchingSearch.update { true }
            try {
                searchResults.value = SearchResultsState(
                    liveMatches = filterLive(text),
                    movieMatches = filterMovies(text),
                    episodeMatches = filterEpisodes(text)
                )
            } catch (e: Exception) {
                searchResults.value = SearchResultsState()
            } finally {
                matchingSearch.update { false }
            }
        }
}

private suspend fun PlayerViewModel5.loadEpisodes() {
    episodeStore.send(emptyList())
}

private suspend fun PlayerViewModel5.awaitLastPosition(): Long? {
    // firstOrNull suspends until the first emission, or returns null if the flow completes empty.
    val flow = playerRepository.lastPositionMs
     return flow.firstOrNull()
}

private suspend fun PlayerViewModel5.awaitSelectedItem(): PlaybackItem? {
    val flow = playerRepository.selectedItemState
     return flow.firstOrNull()
}

private suspend fun PlayerViewModel5.awaitSessionSource(): SessionSource? {
    val source = playerRepository.sessionSource
    return source.firstOrNull()
}
