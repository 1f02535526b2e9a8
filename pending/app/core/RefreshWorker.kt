/*
 * Runs one delayed search for a query. After a 300 ms pause it either hands the work to
 * loadResults when more than one account exists, or clears old actor sections and starts parallel
 * searches for channels, airing-now, movies, series, replays and programs. It awaits every result,
 * records the combined count with the query, and fills the UI state in one update. For Stalker
 * accounts a second portal pass then merges movie and series results. Errors other than
 * cancellation only clear the loading flags.
 */
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun CoroutineScope.runRefreshWorker(
    env: SearchViewModel,
    query: String
) {
    val appState = env.appState
    val accountRepo = env.accountRepo
    val uiState = env.uiState

    // Cancelling the calling scope during this pause throws out of delay, so nothing below runs.
    delay(300)
    val accounts = accountRepo.observeAll().first()
    // With two or more accounts the whole search goes to loadResults. Zero or one account
    // continues here.
    if (accounts.size > 1) {
        env.loadResults(query)
        return
    }

    // Vaciamos los resultados de actor anteriores antes de la nueva búsqueda
    if (
        uiState.value.actorChannelSections.isNotEmpty() ||
        uiState.value.actorMovieSections.isNotEmpty() ||
        uiState.value.actorSeriesSections.isNotEmpty() ||
        uiState.value.actorReplaySections.isNotEmpty() ||
        uiState.value.actorCurrentProgramSections.isNotEmpty() ||
        uiState.value.actorReplayProgramSections.isNotEmpty()
    ) {
        // This runs only when some actor section is non-empty, so an already-empty state is not
        // rewritten.
        uiState.update {
            it.copy(
                actorChannelSections = emptyList(),
                actorMovieSections = emptyList(),
                actorSeriesSections = emptyList(),
                actorReplaySections = emptyList(),
                actorCurrentProgramSections = emptyList(),
                actorReplayProgramSections = emptyList()
            )
        }
    }

    try {
        // forceRefresh is true only when both flows first emit true, and only the airing-now
        // search receives it.
        val forceRefresh = appState.refreshGate.first() && appState.refreshOverride.first()

        val baseDeferred = async { env.searchChannels(query) }
        val airingNowDeferred = async { env.searchAiringNow(forceRefresh, query) }

        val actively = accountRepo.loadFallback()
        // A null fallback account counts as non-Stalker, which skips the portal pass.
        val isStalker = actively?.isStalkerAccount() ?: false

        val moviesDeferred = async { env.searchMovies(query) }
        val seriesDeferred = async { env.searchSeries(query) }
        val replaysDeferred = async { env.searchReplays(query) }

        val account = accountRepo.loadFallback()
        // A missing account or an id that is not numeric gives null, and both program searches
        // receive that null.
        val accountId = account?.id?.toLongOrNull()

        val currentProgramsDeferred = async { env.searchCurrentPrograms(accountId, query) }
        val replayProgramsDeferred = async { env.searchReplayPrograms(accountId, query) }

        val channels = baseDeferred.await()
        val nowAiring = airingNowDeferred.await()
        // Airing-now matches are appended after the base channel matches.
        val combinedChan = channels + nowAiring

        val movies = moviesDeferred.await()
        val series = seriesDeferred.await()
        val replays = replaysDeferred.await()
        val currentPrograms = currentProgramsDeferred.await()
        val replayPrograms = replayProgramsDeferred.await()

        // For example, 3 channels, 2 airing-now, 5 movies and nothing else gives t = 10.
        val t = combinedChan.size + movies.size + series.size + replays.size + currentPrograms.size + replayPrograms.size

        env.prefs.recordTotal(t, query)

        uiState.update {
            it.copy(
                isLoading = false,
                portalSearching = isStalker,
                channelSections = combinedChan,
                movieSections = movies,
                seriesSections = series,
                replaySections = replays,
                currentProgramSections = currentPrograms,
                replayProgramSections = replayPrograms
            )
        }

        // Non-Stalker accounts end here, with portalSearching already set false by the update
        // above.
        if (!isStalker) {
            return
        }

        // Búsqueda adicional en el portal para cuentas Stalker
        val portalMoviesDeferred = async { env.searchPortalMovies(query) }
        val portalSeriesDeferred = async { env.searchPortalSeries(query) }

        val m = portalMoviesDeferred.await()
        val s = portalSeriesDeferred.await()
        // If the state's query has changed while the portal searches ran, these results are
        // dropped and the state is left untouched.
        if (uiState.value.query == query) {
            // A null portal result keeps the movie or series sections already shown.
            uiState.update { state ->
                state.copy(
                    portalSearching = false,
                    movieSections = m ?: state.movieSections,
                    seriesSections = s ?: state.seriesSections
                )
            }
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops, instead of being handled as a failed
        // search.
        if (e is CancellationException) throw e
        // Fallo: quitamos los indicadores de carga.
        uiState.update { it.copy(isLoading = false, portalSearching = false) }
    }
}
