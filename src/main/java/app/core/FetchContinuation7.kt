/*
 * Extension functions on SearchViewModel that pass a search key to playlistSource, libraryRepo,
 * deps or historyStore and return what they give back. Several wrappers turn ordinary exceptions
 * into an empty list or null but rethrow CancellationException, so coroutine cancellation still
 * reaches the caller. debounceAndSearchPersons is the only one that writes state: after a pause it
 * runs the person search on historyStore's dispatcher and updates _uiState, clearing
 * pendingPersonSearch whether the search succeeds or fails.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun SearchViewModel.debounceAndSearchPersons(key: String) {
    // Debounce before searching
    delay(800)
    // delay is cancellable, so if the coroutine is cancelled during the 800 ms wait, nothing below
    // runs.
    try {
        val personMatches = withContext(historyStore.dispatcher) {
            searchPersons(key, historyStore)
        }
        // The results and the cleared pending marker are written in one atomic state update, so
        // observers never see one without the other.
        _uiState.update { current ->
            current.copy(seriesSections = personMatches, pendingPersonSearch = null)
        }
    } catch (_: Exception) {
        // On failure the earlier seriesSections stay as they were and only the pending marker is
        // cleared.
        _uiState.update { current ->
            current.copy(pendingPersonSearch = null)
        }
    }
}
suspend fun SearchViewModel.loadChannelTokens(key: String): Any? {
    return deps.searchTokens(key)
}
suspend fun SearchViewModel.searchMoviesByName(key: String): Any? {
    return playlistSource.searchIdsByName(key, includeSeries = false)
}
suspend fun SearchViewModel.searchMoviesGrouped(key: String): List<Any?> {
    return try {
        playlistSource.searchGrouped(key)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other failure reads as "no matches" rather than reaching the caller.
        emptyList<Any?>()
    }
}
suspend fun SearchViewModel.searchSeriesWithCounts(key: String): List<Any?> {
    return try {
        libraryRepo.searchSeriesWithCounts(key)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        emptyList<Any?>()
    }
}
suspend fun SearchViewModel.fetchSeriesTerms(key: String): Any? {
    return libraryRepo.fetchSeriesByTerms(key, countOnly = false)
}
suspend fun SearchViewModel.searchChannelsLimited(key: String): Any? {
    return deps.searchChannelsInternal(key, countOnly = false, searchLimit = 0)
}
suspend fun SearchViewModel.searchItemsFull(key: String): Any? {
    return playlistSource.searchItems(key, countOnly = false)
}
/**
 * Unlike searchItemsFull, this asks for counts only and reports a failure as null instead of
 * throwing.
 */
suspend fun SearchViewModel.searchItemsOrNull(key: String): Any? {
    return try {
        playlistSource.searchItems(key, countOnly = true)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}
/**
 * Count-only variant of loadSeriesForCategory, with failure reported as null.
 */
suspend fun SearchViewModel.loadSeriesOrNull(key: String): Any? {
    return try {
        libraryRepo.loadSeriesForCategory(key, countOnly = true)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}
suspend fun SearchViewModel.loadSeriesForCategory(key: String): Any? {
    return libraryRepo.loadSeriesForCategory(key, countOnly = false)
}
