/*
 * For each given account in turn, gathers the movies that match a list of numeric ids and keeps
 * only those the account's hidden-content filter lets through.
 */
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.core.FlowController as MovieRepository

class ChunkedAccountFilter(
    private val tmdbModel: List<Number>,
    private val activationTime: List<AccountEntity>,
    private val repository: MovieRepository
) : suspend (CoroutineScope) -> List<Movie> {

    override suspend fun invoke(scope: CoroutineScope): List<Movie> {
        try {
            // toInt truncates, so 12.7 becomes "12".
            val ids = tmdbModel.map { it.toInt().toString() }
            val results = ArrayList<Movie>()
            for (account in activationTime) {
                val blockedIds = try {
                    repository.loadMovieIds(account.accountId())
                } catch (e: CancellationException) { throw e } catch (e: Exception) {
                    // If the filter fails to load, HiddenContentFilter.none is used and the
                    // account is not skipped.
                    HiddenContentFilter.none
                }
                // Query in chunks of 500 ids; any failure yields no movies for this account
                val movies = try {
                    val collected = ArrayList<Movie>()
                    // For example, 1200 ids make queries of 500, 500 and 200.
                    for (chunk in ids.chunked(500)) {
                        collected.addAll(repository.vodDao.getMoviesByTmdbIds(account.accountId(), chunk))
                    }
                    collected
                } catch (e: CancellationException) { throw e } catch (e: Exception) {
                    emptyList<Movie>()
                }
                // Appends to the shared results, so the output keeps the order of the accounts.
                movies.filterTo(results) { blockedIds.isVisible(it.getCategoryId(), it.getStreamId()) }
            }
            return results
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.message
            // Any other error throws away everything gathered so far.
            return emptyList()
        }
    }
}
